// Stand-in for Forge's RegisterCapabilitiesEvent (mod bus): the capability types mods declare.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
	}
}
