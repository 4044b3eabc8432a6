/*
 * These tests check boss and flagged-monster drops against the JJKU_DIFFICULTY game rule and
 * victim strength, reading the player's inventory after each 1000-damage kill. Rates climb with
 * difficulty: 0 gives nothing, and 10000 makes the first rolls certain.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class DropsTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player();

	private void kill(String id) {
		Host.hit(player, host.spawn(id), 1000);
	}

	// Kills a zombie flagged CursedSpirit (unflagged if strength is -2), with the strength amplifier if 0 or more.
	private void killFlagged(int strength) {
		LivingEntity victim = host.spawn("minecraft:zombie");
		if (strength != -2)
			Host.data(victim, "CursedSpirit", 1);
		if (strength >= 0)
			victim.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, strength));
		Host.hit(player, victim, 1000);
	}

	private int count(Item item) {
		return player.m_150109_().m_18947_(item);
	}

	/**
	 * True when every main inventory slot is empty, so no drop of any kind slipped in.
	 */
	private boolean empty() {
		return player.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_);
	}

	/** Difficulty 0 drops nothing; 10000 makes each boss's first roll certain; a missed first roll falls to the second. */
	@Test
	void bossDropChancesScaleWithDifficulty() {
		String[] bosses = {"jujutsucraft:kenjaku", "jujutsucraft:choso", "jujutsucraft:mahito", "jujutsucraft:gojo_satoru", "jujutsucraft:fushiguro_toji", "jujutsucraft:sukuna"};
		// At difficulty 0 every boss is killed and nothing may land in the inventory.
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 0);
		for (String boss : bosses)
			kill(boss);
		assertTrue(empty());
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 10000);
		for (String boss : bosses)
			kill(boss);
		assertEquals(1, count(JujutsucraftaddonModItems.KENJAKU_ARMOR_HELMET.get()));
		assertEquals(2, count(JujutsucraftaddonModItems.S_OULBOOK.get()));
		assertEquals(1, count(JujutsucraftaddonModItems.DECISIVE_CHESTPLATE.get()));
		// Leggings stay at 0 because a certain first roll leaves nothing for the second.
		assertEquals(0, count(JujutsucraftaddonModItems.DECISIVE_LEGGINGS.get()));
		assertEquals(1, count(JujutsucraftaddonModItems.BULLET.get()));
		assertEquals(0, count(JujutsucraftaddonModItems.ARMORY_CHESTPLATE.get()));
		assertEquals(1, count(JujutsucraftaddonModItems.SUKUNA_ARMOR_HELMET.get()));
		assertEquals(1, count(JujutsucraftaddonModItems.SUKUNA_ARMOR_CHESTPLATE.get()));
		assertEquals(0, count(JujutsucraftaddonModItems.SUKUNA_ARMOR_TWO_HELMET.get()));
		// At 2000 the first roll can miss and the miss falls to the leggings, so this kill adds
		// exactly one of the pair: 1 + 1 = 2.
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 2000);
		kill("jujutsucraft:gojo_satoru");
		assertEquals(2, count(JujutsucraftaddonModItems.DECISIVE_CHESTPLATE.get()) + count(JujutsucraftaddonModItems.DECISIVE_LEGGINGS.get()));
	}

	@Test
	void killingAFlaggedMonsterAtDifficultyTenThousandGivesAClanChangerAndOneScroll() {
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 10000);
		killFlagged(-1);
		assertEquals(1, count(JujutsucraftaddonModItems.CLAN_CHANGER.get()));
		assertEquals(0, count(JujutsucraftaddonModItems.RACE_CHANGER.get()));
		// The player gets exactly one of the three scrolls, whichever the roll picks, and no race
		// changer.
		assertEquals(1, count(JujutsucraftaddonModItems.CURSED_POWER_LEVEL_SCROLL.get()) + count(JujutsucraftaddonModItems.HEALTH_SCROLL.get())
				+ count(JujutsucraftaddonModItems.REVERSE_LEVEL_SCROLL.get()));
	}

	/** Nothing at difficulty 0, unflagged, or victim strength exactly 20; above 20 the higher rates make the power scroll certain. */
	@Test
	void flaggedDropsScaleWithDifficultyAndVictimStrength() {
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 0);
		// Strength 21 at difficulty 0 still gives nothing.
		killFlagged(-1);
		killFlagged(21);
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 10000);
		killFlagged(-2);
		// An unflagged kill, or a flagged one with strength exactly 20, also gives nothing even at
		// 10000, so empty() still holds.
		killFlagged(20);
		assertTrue(empty());
		// Strength 21 makes the power scroll certain and rules out the other scrolls and the race
		// changer.
		killFlagged(21);
		assertEquals(1, count(JujutsucraftaddonModItems.CLAN_CHANGER.get()));
		assertEquals(1, count(JujutsucraftaddonModItems.CURSED_POWER_LEVEL_SCROLL.get()));
		assertEquals(0, count(JujutsucraftaddonModItems.RACE_CHANGER.get()) + count(JujutsucraftaddonModItems.HEALTH_SCROLL.get()) + count(JujutsucraftaddonModItems.REVERSE_LEVEL_SCROLL.get()));
	}

	@Test
	void randomCtDoublesTheClanChanger() {
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 10000);
		host.rule(JujutsucraftaddonModGameRules.RANDOM_CT, true);
		// RANDOM_CT adds a second clan changer to the one a flagged kill gives at 10000.
		killFlagged(-1);
		assertEquals(2, count(JujutsucraftaddonModItems.CLAN_CHANGER.get()));
	}
}
