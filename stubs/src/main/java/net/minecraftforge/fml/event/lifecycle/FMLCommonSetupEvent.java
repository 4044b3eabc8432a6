// Stand-in for Forge's FMLCommonSetupEvent (mod bus), fired once the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
