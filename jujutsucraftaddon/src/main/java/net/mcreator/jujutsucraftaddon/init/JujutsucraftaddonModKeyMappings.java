/*
 * Declares three client key bindings in the misc category, bound by default to C, V and X. Each
 * sends its own network message to the server at the moment the key goes down. Forge registers the
 * bindings when it fires RegisterKeyMappingsEvent, and without that they never get a chance to
 * send.
 */
package net.mcreator.jujutsucraftaddon.init;

import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.mcreator.jujutsucraftaddon.network.CounterKeybindMessage;
import net.mcreator.jujutsucraftaddon.network.SimpleDomainKeyMessage;
import net.mcreator.jujutsucraftaddon.network.WorldSlashKeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class JujutsucraftaddonModKeyMappings {
	public static final KeyMapping COUNTER_KEYBIND = key("key.jujutsucraftaddon.counter_keybind", GLFW.GLFW_KEY_C, CounterKeybindMessage::new);
	public static final KeyMapping SIMPLE_DOMAIN_KEY = key("key.jujutsucraftaddon.simple_domain_key", GLFW.GLFW_KEY_V, SimpleDomainKeyMessage::new);
	public static final KeyMapping WORLD_SLASH_KEY = key("key.jujutsucraftaddon.world_slash_key", GLFW.GLFW_KEY_X, WorldSlashKeyMessage::new);

	// Each press (not the release) sends the key's message to the server.
	private static KeyMapping key(String name, int keyCode, Supplier<Object> message) {
		// Each binding is an anonymous subclass, so every key keeps its own last-known state.
		return new KeyMapping(name, keyCode, "key.categories.misc") {
			private boolean isDownOld = false;

			@Override
			public void m_7249_(boolean isDown) {
				super.m_7249_(isDown);
				// Sends only on the change from up to down. Held keys that report down again, and
				// releases, send nothing.
				if (isDownOld != isDown && isDown)
					JujutsucraftaddonMod.PACKET_HANDLER.sendToServer(message.get());
				// Updated on every call so the next call compares against this one.
				isDownOld = isDown;
			}
		};
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(COUNTER_KEYBIND);
		event.register(SIMPLE_DOMAIN_KEY);
		event.register(WORLD_SLASH_KEY);
	}
}
