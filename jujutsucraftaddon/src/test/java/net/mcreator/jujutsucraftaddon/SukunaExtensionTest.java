/*
 * Tests the Sukuna extension hit and the world slash set-up through Host. sukuna and target build
 * the attacker and the victim, and worldSlashCandidate builds a player with the cleave web
 * advancement and both TenShadowsTechnique values at -2. Each test then changes one condition,
 * hits through Host.hit and checks health, effects, advancements, data values and host.shown
 * entries.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

class SukunaExtensionTest {
	// A sneaking Sukuna vessel with attack 5, the extension skill and both advancements.
	static ServerPlayer sukuna(Host host) {
		ServerPlayer player = host.player();
		Host.data(player, "FlagSukuna", 1);
		Host.data(player, "skill", 105);
		player.m_20260_(true);
		player.m_21051_(Attributes.f_22281_).m_22100_(5);
		player.m_8061_(EquipmentSlot.CHEST, Host.item("jujutsucraft:sukuna_body_chestplate"));
		host.grant(player, "jujutsucraftaddon:ultimate_power");
		host.grant(player, "jujutsucraftaddon:cleave_web_advancement");
		return player;
	}

	// A zombie with 100 health and 10 armour.
	static LivingEntity target(Host host) {
		LivingEntity zombie = host.spawn("minecraft:zombie");
		zombie.m_21051_(Attributes.f_22276_).m_22100_(100);
		zombie.m_21153_(100);
		zombie.m_21051_(Attributes.f_22284_).m_22100_(10);
		return zombie;
	}

	/** Infused, the waffle cuts 5 x (2 - 7.5/25); not infused, the weak cut 5 x (1 - 7.5/25). */
	@Test
	void extensionCutsByArmourWithUnstableWhenInfusedOrWeaknessWhenNot() {
		Host host = new Host();
		ServerPlayer player = sukuna(host);
		LivingEntity waffled = target(host);
		LivingEntity weakened = target(host);
		// The flag is flipped between two hits from the same player, so it is the only difference
		// between the two cuts.
		Host.vars(player).InfusedDomain = true;
		Host.hit(player, waffled, 0);
		Host.vars(player).InfusedDomain = false;
		Host.hit(player, weakened, 0);
		// 5 × (2 − 0.3) = 8.5 taken from 100 leaves 91.5, and 5 × (1 − 0.3) = 3.5 leaves 96.5; the
		// 1e-4 delta absorbs floating-point error.
		assertEquals(91.5, waffled.m_21223_(), 1e-4);
		assertEquals(96.5, weakened.m_21223_(), 1e-4);
		// The counts cover both hits: the unstable command appears once, and each particle twice.
		assertEquals(1, host.shown("command execute as @s run effect give @s jujutsucraft:unstable 30 0 true").size());
		assertEquals(2, host.shown("particle jujutsucraftaddon:waffle").size());
		assertEquals(2, host.shown("particle jujutsucraftaddon:vertical_haiti").size());
		// f_19613_ and f_19597_ are found only on the non-infused target, each checked at 60.
		assertFalse(waffled.m_21023_(MobEffects.f_19613_));
		assertEquals(60, weakened.m_21124_(MobEffects.f_19613_).m_19557_());
		assertEquals(60, weakened.m_21124_(MobEffects.f_19597_).m_19557_());
	}

	@Test
	void extensionNeedsSneakingSkill105AndTheAdvancement() {
		Host host = new Host();
		// Each player lacks one thing: standing is not sneaking, otherSkill has skill 106, and
		// noWeb is built by hand without the advancements, chestplate or attack value that
		// sukuna() adds.
		ServerPlayer standing = sukuna(host);
		standing.m_20260_(false);
		ServerPlayer otherSkill = sukuna(host);
		Host.data(otherSkill, "skill", 106);
		ServerPlayer noWeb = host.player();
		Host.data(noWeb, "FlagSukuna", 1);
		Host.data(noWeb, "skill", 105);
		noWeb.m_20260_(true);
		LivingEntity zombie = target(host);
		for (ServerPlayer player : new ServerPlayer[] { standing, otherSkill, noWeb })
			Host.hit(player, zombie, 0);
		// One zombie takes all three hits, so full health and no particle entry at all show that
		// none of the hits triggered.
		assertEquals(100, zombie.m_21223_());
		assertTrue(host.shown("particle").isEmpty());
	}

	static ServerPlayer worldSlashCandidate(Host host) {
		ServerPlayer player = host.player();
		host.grant(player, "jujutsucraftaddon:cleave_web_advancement");
		Host.data(player, "FlagSukuna", 1);
		Host.data(player, "TenShadowsTechnique13", -2);
		Host.data(player, "TenShadowsTechnique14", -2);
		return player;
	}

	@Test
	void qualifiedPlayerAttackedAtTwentyHealthGetsTheWorldSlashSetUp() {
		Host host = new Host();
		ServerPlayer player = worldSlashCandidate(host);
		Host.hit(host.spawn("minecraft:zombie"), player, 1);
		assertTrue(host.done(player, "jujutsucraftaddon:world_slash_advancement"));
		// The set-up is checked as BINDING_VOW at 4, WORLD_SLASH_EFFECT at 200, PRESS_Z 1 and
		// skill 105, the extension skill that sukuna() uses.
		assertEquals(4, player.m_21124_(JujutsucraftaddonModMobEffects.BINDING_VOW.get()).m_19564_());
		assertEquals(200, player.m_21124_(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get()).m_19557_());
		assertEquals(1, Host.data(player, "PRESS_Z"));
		assertEquals(105, Host.data(player, "skill"));
	}

	@Test
	void worldSlashSetUpNeedsTwentyHealthOrLessAndNotYetTheAdvancement() {
		Host host = new Host();
		ServerPlayer healthy = worldSlashCandidate(host);
		healthy.m_21051_(Attributes.f_22276_).m_22100_(40);
		healthy.m_21153_(21);
		ServerPlayer done = worldSlashCandidate(host);
		// done differs from a qualifying candidate only by already holding the world slash
		// advancement.
		host.grant(done, "jujutsucraftaddon:world_slash_advancement");
		LivingEntity zombie = host.spawn("minecraft:zombie");
		Host.hit(zombie, healthy, 0);
		Host.hit(zombie, done, 0);
		assertFalse(host.done(healthy, "jujutsucraftaddon:world_slash_advancement"));
		assertFalse(healthy.m_21023_(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get()));
		assertFalse(done.m_21023_(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get()));
		// skill stays 0 here, while a player who gets the set-up ends with 105.
		assertEquals(0, Host.data(healthy, "skill"));
	}
}
