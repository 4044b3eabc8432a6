/*
 * These tests check how killing a monster raises CursedLevel and when grade recommendation items
 * come. A kill counts only when the victim carries one of the data flags: it adds 5, or 50 with
 * victim strength 19. Each grade item is given while the level after the kill is at or past its
 * threshold and that item's advancement is not yet done.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

class CursedLevelUpTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player();

	// Kills a fresh zombie with the flag (none if null) and the strength amplifier (none if negative).
	private void kill(String flag, int strength) {
		LivingEntity victim = host.spawn("minecraft:zombie");
		if (flag != null)
			Host.data(victim, flag, 1);
		if (strength >= 0)
			victim.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, strength));
		Host.hit(player, victim, 1000);
	}

	private int count(Item item) {
		return player.m_150109_().m_18947_(item);
	}

	@Test
	void killingAFlaggedMonsterRaisesCursedLevelByFive() {
		kill("JujutsuSorcerer", -1);
		assertEquals(5, Host.vars(player).CursedLevel);
	}

	/** +50 from the victim's strength 19; each flag counts, an unflagged kill nothing. */
	@Test
	void victimStrengthNineteenOrMoreGivesFifty() {
		kill("CurseUser", 19);
		assertEquals(50, Host.vars(player).CursedLevel);
		kill(null, 19);
		assertEquals(50, Host.vars(player).CursedLevel);
	}

	@Test
	void gradeItemsComeAtEachThresholdUntilTheirAdvancementIsDone() {
		// 2390 + 5 = 2395 is still below 2400, so the first kill gives no item and no advancement.
		Host.vars(player).CursedLevel = 2390;
		kill("CursedSpirit", -1);
		assertEquals(0, count(JujutsucraftaddonModItems.SPECIAL_GRADE_1_RECOMMENDATION.get()));
		assertFalse(host.done(player, "jujutsucraftaddon:extension_technique"));
		// These two kills bring the level to 2400 and then 2405, and both pass the threshold while
		// special_grade_one is not done, so the player gets two items and extension_technique is
		// now done.
		kill("CursedSpirit", -1);
		kill("CursedSpirit", -1);
		assertEquals(2, count(JujutsucraftaddonModItems.SPECIAL_GRADE_1_RECOMMENDATION.get()));
		assertEquals(0, count(JujutsucraftaddonModItems.FAMOUS_GRADE_RECOMMENDATION.get()));
		assertTrue(host.done(player, "jujutsucraftaddon:extension_technique"));
		host.grant(player, "jujutsucraftaddon:special_grade_one");
		// With special_grade_one granted, 4795 + 5 = 4800 gives one famous grade item and no
		// further special grade one item.
		Host.vars(player).CursedLevel = 4795;
		kill("CursedSpirit", -1);
		assertEquals(2, count(JujutsucraftaddonModItems.SPECIAL_GRADE_1_RECOMMENDATION.get()));
		assertEquals(1, count(JujutsucraftaddonModItems.FAMOUS_GRADE_RECOMMENDATION.get()));
		assertEquals(0, count(JujutsucraftaddonModItems.MODERN_ERA_SORCERER.get()));
		host.grant(player, "jujutsucraftaddon:strong_sorcerer_grade");
		// The same pattern repeats one grade up: 9595 + 5 = 9600 gives the modern era item, then
		// 19995 + 5 = 20000 gives the strongest of history item.
		Host.vars(player).CursedLevel = 9595;
		kill("CursedSpirit", -1);
		assertEquals(1, count(JujutsucraftaddonModItems.FAMOUS_GRADE_RECOMMENDATION.get()));
		assertEquals(1, count(JujutsucraftaddonModItems.MODERN_ERA_SORCERER.get()));
		assertEquals(0, count(JujutsucraftaddonModItems.STRONGEST_OF_HISTORY_RECOMMENDATION.get()));
		host.grant(player, "jujutsucraftaddon:sorcerer_strongest_of_modern");
		Host.vars(player).CursedLevel = 19995;
		kill("CursedSpirit", -1);
		assertEquals(1, count(JujutsucraftaddonModItems.MODERN_ERA_SORCERER.get()));
		assertEquals(1, count(JujutsucraftaddonModItems.STRONGEST_OF_HISTORY_RECOMMENDATION.get()));
	}

	/** In play the grade item earns its advancement once in the inventory, so a later kill gives no second one. */
	@Test
	void theGradeItemEarnsItsAdvancementSoTheNextKillGivesNoSecond() {
		// 2400 + 5 gives the item, then the tick lets the item in the inventory earn
		// special_grade_one, which stops the second kill's item.
		Host.vars(player).CursedLevel = 2400;
		kill("CursedSpirit", -1);
		host.tick(1);
		assertEquals(1, count(JujutsucraftaddonModItems.SPECIAL_GRADE_1_RECOMMENDATION.get()));
		assertTrue(host.done(player, "jujutsucraftaddon:special_grade_one"));
		kill("CursedSpirit", -1);
		assertEquals(1, count(JujutsucraftaddonModItems.SPECIAL_GRADE_1_RECOMMENDATION.get()));
	}
}
