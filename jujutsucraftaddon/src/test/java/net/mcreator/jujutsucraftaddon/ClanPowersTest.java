/*
 * These tests check when a hit grants a clan's lasting power effect: the JJC_FANTACY rule, the
 * exact clan string, Timer1 at 1 (0 fails), no JujutsuCraft domain expansion, and, for a Sukuna
 * clan member, no second technique of 2. The player helper builds a player who meets the
 * per-player conditions, and each case then breaks one of them.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

class ClanPowersTest {
	// A player with Timer1 1, the clan, and JujutsuCraft's technique and second technique.
	static ServerPlayer player(Host host, String clan, double technique, double technique2) {
		ServerPlayer player = host.player();
		Host.vars(player).Timer1 = 1;
		Host.vars(player).Clans = clan;
		Host.jjc(player).PlayerCurseTechnique = technique;
		Host.jjc(player).PlayerCurseTechnique2 = technique2;
		return player;
	}

	static boolean gojo(LivingEntity entity) {
		return entity.m_21023_(JujutsucraftaddonModMobEffects.GOJO_IMBUED_POWER.get());
	}

	static boolean sukuna(LivingEntity entity) {
		return entity.m_21023_(JujutsucraftaddonModMobEffects.SUKUNA_POWERS.get());
	}

	@Test
	void gojoAndSukunaClanHitsGiveTheirPowerForEverUnderJjcFantacy() {
		Host host = new Host();
		host.rule(JujutsucraftaddonModGameRules.JJC_FANTACY, true);
		ServerPlayer gojo = player(host, "Gojo", 0, 2);
		ServerPlayer sukuna = player(host, "Sukuna", 1, 0);
		LivingEntity zombie = host.spawn("minecraft:zombie");
		Host.hit(gojo, zombie, 1);
		Host.hit(sukuna, zombie, 1);
		// Five ticks run after both hits before the effects are read, and the -1 durations
		// asserted below mark the powers as never running out.
		host.tick(5);
		MobEffectInstance gojoPower = gojo.m_21124_(JujutsucraftaddonModMobEffects.GOJO_IMBUED_POWER.get());
		MobEffectInstance sukunaPower = sukuna.m_21124_(JujutsucraftaddonModMobEffects.SUKUNA_POWERS.get());
		assertEquals(1, gojoPower.m_19564_());
		assertEquals(-1, gojoPower.m_19557_());
		assertEquals(1, sukunaPower.m_19564_());
		assertEquals(-1, sukunaPower.m_19557_());
		// Each player gets only their own clan's power.
		assertFalse(sukuna(gojo) || gojo(sukuna));
	}

	@Test
	void clanPowersNeedTheRuleTheExactClanTimer1AndNoDomainExpansionAndGojoTakesPrecedence() {
		Host host = new Host();
		ServerPlayer ruleOff = player(host, "Gojo", 0, 2);
		LivingEntity zombie = host.spawn("minecraft:zombie");
		// This hit lands before JJC_FANTACY is switched on, so it must grant nothing.
		Host.hit(ruleOff, zombie, 1);
		host.rule(JujutsucraftaddonModGameRules.JJC_FANTACY, true);
		// Lower-case "gojo" fails the exact clan match.
		ServerPlayer lowerCase = player(host, "gojo", 0, 2);
		ServerPlayer timer0 = player(host, "Sukuna", 1, 0);
		Host.vars(timer0).Timer1 = 0;
		ServerPlayer inDomain = player(host, "Sukuna", 1, 0);
		inDomain.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 100, 0));
		// A Sukuna clan member whose second technique is 2, the value the Gojo player carries,
		// gets neither power.
		ServerPlayer sukunaWithGojoTechnique = player(host, "Sukuna", 1, 2);
		for (ServerPlayer player : new ServerPlayer[] { lowerCase, timer0, inDomain, sukunaWithGojoTechnique })
			Host.hit(player, zombie, 1);
		// ruleOff is checked here, after the rule was turned on, because its earlier hit must have
		// left nothing behind; the player name labels any failure.
		for (ServerPlayer player : new ServerPlayer[] { ruleOff, lowerCase, timer0, inDomain, sukunaWithGojoTechnique })
			assertFalse(gojo(player) || sukuna(player), player.m_6302_());
	}
}
