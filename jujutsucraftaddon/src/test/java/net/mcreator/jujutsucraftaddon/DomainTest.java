/*
 * These tests check when a hit starts DOMAIN_EFFECT_START on both the caster and the attacker, and
 * that an attacker with skill_domain set gets DOMAIN_BREAK instead.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

class DomainTest {
	static MobEffect start() {
		return JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get();
	}

	/** A monster casting a listed skill, and an attacker with a select, start their domain. */
	@Test
	void monsterWithListedSkillAndAttackerWithSelectStartTheirDomain() {
		Host host = new Host();
		LivingEntity caster = host.spawn("minecraft:zombie");
		Host.data(caster, "skill", 710);
		LivingEntity attacker = host.spawn("minecraft:zombie");
		Host.data(attacker, "select", 9);
		Host.hit(attacker, caster, 1);
		MobEffectInstance started = caster.m_21124_(start());
		// A monster caster gets 100 ticks at amplifier 1, longer than the 60 ticks a hit player
		// gets in AttackHandlersTest.
		assertEquals(100, started.m_19557_());
		assertEquals(1, started.m_19564_());
		assertTrue(attacker.m_21023_(start()));
	}

	@Test
	void domainStartNeedsAMonsterTargetAndSelectBelowTenAndSkillDomainGivesTheAttackerDomainBreak() {
		Host host = new Host();
		ServerPlayer target = host.player();
		// The conditions fail together here: the target is a player, and the attacker's select is
		// 10, which is not below ten.
		Host.data(target, "skill", 618);
		LivingEntity attacker = host.spawn("minecraft:zombie");
		Host.data(attacker, "select", 10);
		Host.data(attacker, "skill_domain", 2);
		Host.hit(attacker, target, 1);
		assertFalse(target.m_21023_(start()));
		assertFalse(attacker.m_21023_(start()));
		// DOMAIN_BREAK has duration -1, and one tick later skill_domain is back to 0, which
		// EffectsTest also checks for domain_break.
		assertEquals(-1, attacker.m_21124_(JujutsucraftaddonModMobEffects.DOMAIN_BREAK.get()).m_19557_());
		host.tick(1);
		assertEquals(0, Host.data(attacker, "skill_domain"));
	}
}
