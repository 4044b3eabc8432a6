/*
 * Tests the key bindings for counter, Simple Domain Mastery and World Slash by pressing each one
 * on the first player. Effects and messages are checked straight after a press, without a tick,
 * except where a test ticks the host itself. The toggle keys work only once their advancement is
 * granted. Each press then flips the state and sends an On or Off message to Player0.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModKeyMappings;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;

class KeysTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player();

	private static void press(KeyMapping key) {
		// A press is a down followed by an up, so each call counts as one full key press.
		key.m_7249_(true);
		key.m_7249_(false);
	}

	private List<String> messages() {
		// Only messages addressed to Player0 are kept, and player is always Player0 because it is
		// the first one added.
		return host.shown("message Player0: ");
	}

	@Test
	void counterKeyGivesCounterForSixtyTicks() {
		press(JujutsucraftaddonModKeyMappings.COUNTER_KEYBIND);
		// Duration 60 and amplifier 1 are read straight after the press, with no tick in between.
		assertEquals(60, player.m_21124_(JujutsucraftaddonModMobEffects.COUNTER.get()).m_19557_());
		assertEquals(1, player.m_21124_(JujutsucraftaddonModMobEffects.COUNTER.get()).m_19564_());
	}

	@Test
	void counterIsNotRegivenWhileOn() {
		press(JujutsucraftaddonModKeyMappings.COUNTER_KEYBIND);
		host.tick(10);
		// The second press comes 10 ticks later and must not restart the counter. The duration is
		// then 60 - 10 = 50, and 50 more ticks clear it.
		press(JujutsucraftaddonModKeyMappings.COUNTER_KEYBIND);
		assertEquals(50, player.m_21124_(JujutsucraftaddonModMobEffects.COUNTER.get()).m_19557_());
		host.tick(50);
		assertNull(player.m_21124_(JujutsucraftaddonModMobEffects.COUNTER.get()));
	}

	@Test
	void simpleDomainKeyTurnsMasteryOnWithTheAdvancement() {
		// The advancement must be granted before the press, or the key does nothing.
		host.grant(player, "jujutsucraftaddon:perfect_simple_domain");
		press(JujutsucraftaddonModKeyMappings.SIMPLE_DOMAIN_KEY);
		assertTrue(Host.vars(player).SimpleDomain);
		assertEquals(List.of("message Player0: Simple Domain Mastery: On"), messages());
	}

	@Test
	void worldSlashKeyTurnsWorldSlashAndItsEffectOnWithTheAdvancement() {
		host.grant(player, "jujutsucraftaddon:world_slash_advancement");
		press(JujutsucraftaddonModKeyMappings.WORLD_SLASH_KEY);
		assertTrue(Host.vars(player).WorldSlash);
		assertTrue(player.m_21124_(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get()).m_267577_());
		assertEquals(List.of("message Player0: Sekai o Tatsu Zangeki: On"), messages());
	}

	@Test
	void aSecondPressTurnsEachToggleOff() {
		host.grant(player, "jujutsucraftaddon:perfect_simple_domain");
		host.grant(player, "jujutsucraftaddon:world_slash_advancement");
		// The two keys are pressed in turn, twice over, so the messages alternate: both On first,
		// then both Off, in the same order.
		for (int i = 0; i < 2; i++) {
			press(JujutsucraftaddonModKeyMappings.SIMPLE_DOMAIN_KEY);
			press(JujutsucraftaddonModKeyMappings.WORLD_SLASH_KEY);
		}
		assertFalse(Host.vars(player).SimpleDomain);
		assertFalse(Host.vars(player).WorldSlash);
		assertFalse(player.m_21023_(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get()));
		assertEquals(List.of("Simple Domain Mastery: On", "Sekai o Tatsu Zangeki: On", "Simple Domain Mastery: Off", "Sekai o Tatsu Zangeki: Off"),
				messages().stream().map(line -> line.substring("message Player0: ".length())).toList());
	}

	@Test
	void togglesDoNothingWithoutTheirAdvancement() {
		// No advancement has been granted, so neither toggle or effect changes and no message is
		// sent.
		press(JujutsucraftaddonModKeyMappings.SIMPLE_DOMAIN_KEY);
		press(JujutsucraftaddonModKeyMappings.WORLD_SLASH_KEY);
		assertFalse(Host.vars(player).SimpleDomain);
		assertFalse(Host.vars(player).WorldSlash);
		assertFalse(player.m_21023_(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get()));
		assertEquals(List.of(), messages());
	}
}
