// Stand-in for Forge's RegisterKeyMappingsEvent (mod bus, client): the keys mods add.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final List<KeyMapping> keys = new ArrayList<>();

	public void register(KeyMapping key) {
		keys.add(key);
	}
}
