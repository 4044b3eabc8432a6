// Stand-in for Forge's RegisterCapabilitiesEvent (mod bus): the capability types mods declare.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	private final List<Class<?>> types = new ArrayList<>();

	public void register(Class<?> type) {
		types.add(type);
	}
}
