/*
 * These tests check what landing a hit does: strength amplifiers from CursedLevel bands gated by
 * advancements, DOMAIN_EFFECT_START on an attacked player by its select value, and Hakari's hit
 * while InfusedDomain is set. JUnit makes a new instance per test, so host and zombie are fresh
 * each time. Each test sets player state through Host, hits once with Host.hit, then reads effects
 * and the lines Host recorded.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

class AttackHandlersTest {
	private final Host host = new Host();
	private final LivingEntity zombie = host.spawn("minecraft:zombie");

	// A player at the CursedLevel with the advancement done (none if null) who attacks the zombie.
	private ServerPlayer attackAt(double cursedLevel, String advancement) {
		ServerPlayer player = host.player();
		Host.vars(player).CursedLevel = cursedLevel;
		if (advancement != null)
			host.grant(player, "jujutsucraftaddon:" + advancement);
		Host.hit(player, zombie, 1);
		return player;
	}

	/**
	 * Returns -1 when the entity has no strength, so "none" can be compared in assertEquals like
	 * any amplifier.
	 */
	private static int strength(LivingEntity entity) {
		return entity.m_21023_(MobEffects.f_19600_) ? entity.m_21124_(MobEffects.f_19600_).m_19564_() : -1;
	}

	/**
	 * 5000 is paired with strong_sorcerer_grade, the band that gives amplifier 27.
	 */
	@Test
	void attackingInTheStrongGradeBandGivesStrength27() {
		assertEquals(27, strength(attackAt(5000, "strong_sorcerer_grade")));
	}

	/** Each band from 2400 gives its amplifier only with its own advancement; below 2400 nothing. */
	@Test
	void strengthBandsNeedTheirOwnAdvancement() {
		assertEquals(23, strength(attackAt(2400, "special_grade_one")));
		assertEquals(29, strength(attackAt(9600, "sorcerer_strongest_of_modern")));
		assertEquals(33, strength(attackAt(20000, "sorcerer_strongest_of_history")));
		// 2399 is one below the lowest band, so the matching advancement alone gives nothing.
		assertEquals(-1, strength(attackAt(2399, "special_grade_one")));
		// 9600 belongs to the sorcerer_strongest_of_modern band, so the lower band's advancement
		// does not unlock it.
		assertEquals(-1, strength(attackAt(9600, "strong_sorcerer_grade")));
	}

	/** select 1 or 2 starts DOMAIN_EFFECT_START (60 ticks, amplifier 1) on the attacked player; 0 and 3 do not. */
	@Test
	void attackedPlayerWithSelectBetweenZeroAndThreeStartsTheDomainEffect() {
		// A fresh player for each select keeps one round's effect from leaking into the next, and
		// here the zombie is the attacker.
		for (int select = 0; select <= 3; select++) {
			ServerPlayer player = host.player();
			Host.data(player, "select", select);
			Host.hit(zombie, player, 1);
			var effect = player.m_21124_(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get());
			assertEquals(select == 1 || select == 2, effect != null);
			if (effect != null) {
				assertEquals(60, effect.m_19557_());
				assertEquals(1, effect.m_19564_());
			}
		}
	}

	@Test
	void hakariWithInfusedDomainAttackingSlowsPushesAndHealsHimself() {
		ServerPlayer hakari = host.player();
		host.score(hakari, "CTNumber", 29);
		Host.vars(hakari).InfusedDomain = true;
		Host.hit(hakari, zombie, 1);
		assertEquals(1, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(1, zombie.m_21124_(MobEffects.f_19604_).m_19564_());
		assertEquals(3, hakari.m_21124_(MobEffects.f_19605_).m_19564_());
		// This records two hakari particle lines plus one command line that runs the green
		// particle, and that command line does not start with "particle".
		assertEquals(2, host.shown("particle jujutsucraftaddon:cursed_power_hakari").size());
		assertEquals(1, host.shown("command execute as @s run particle jujutsucraft:particle_curse_power_green").size());
		assertEquals(1, zombie.m_20184_().f_82481_, 1e-9);
		assertEquals(0, zombie.m_20184_().f_82479_, 1e-9);
		assertEquals(List.of("sound jujutsucraftaddon:strong 1 0 0"), host.shown("sound"));
		Host.vars(hakari).InfusedDomain = false;
		Host.hit(hakari, host.spawn("minecraft:zombie"), 1);
		// Only the first hit's two particle lines remain, so without InfusedDomain the hit adds
		// none.
		assertEquals(2, host.shown("particle").size());
	}
}
