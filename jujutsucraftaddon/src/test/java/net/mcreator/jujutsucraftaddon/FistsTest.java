/*
 * These tests check the particles shown at a fighter's two fists on a hit: Mahito's for technique
 * 15 and Sukuna's for FlagSukuna, both needing the cursed_fists advancement and no domain
 * expansion. The fist positions turn with the fighter's yaw, so each case sets a facing and
 * compares the exact recorded lines.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

class FistsTest {
	/**
	 * These are the line prefixes Host records for each particle kind, with the position and count
	 * following.
	 */
	private static final String MAHITO = "particle jujutsucraftaddon:cursed_power_mahito ";
	private static final String SUKUNA = "particle jujutsucraftaddon:cursed_power_sukuna ";

	private static ServerPlayer fighter(Host host, float yaw) {
		ServerPlayer player = host.player();
		host.grant(player, "jujutsucraftaddon:cursed_fists");
		player.m_146922_(yaw);
		return player;
	}

	/** Mahito's fists facing north, Sukuna's facing west, one particle at each fist. */
	@Test
	void cursedFistsShowParticlesAtBothFists() {
		Host host = new Host();
		LivingEntity target = host.spawn("minecraft:zombie");
		// Yaw 180 faces north, putting Mahito's fists at x ±0.35 and z -0.2; yaw 90 faces west,
		// putting Sukuna's at z ±0.5.
		ServerPlayer mahito = fighter(host, 180);
		Host.jjc(mahito).PlayerCurseTechnique = 15;
		Host.hit(mahito, target, 0);
		ServerPlayer sukuna = fighter(host, 90);
		Host.data(sukuna, "FlagSukuna", 1);
		Host.hit(sukuna, target, 0);
		assertEquals(List.of(MAHITO + "0.35 1.0 -0.2 x0", MAHITO + "-0.35 1.0 -0.2 x0", SUKUNA + "0.0 1.0 0.5 x0", SUKUNA + "0.0 1.0 -0.5 x0"), host.shown("particle"));
	}

	/** East-west fists sit on z for Mahito, south on x and in front for Sukuna; no advancement or a domain shows none. */
	@Test
	void fistParticlesFollowFacingAndNeedTheAdvancementOutsideADomain() {
		Host host = new Host();
		LivingEntity target = host.spawn("minecraft:zombie");
		ServerPlayer mahito = fighter(host, 270);
		Host.jjc(mahito).PlayerCurseTechnique = 15;
		Host.hit(mahito, target, 0);
		ServerPlayer sukuna = fighter(host, 0);
		Host.data(sukuna, "FlagSukuna", 1);
		Host.hit(sukuna, target, 0);
		assertEquals(List.of(MAHITO + "0.0 1.0 0.5 x0", MAHITO + "0.0 1.0 -0.5 x0", SUKUNA + "0.35 1.0 0.2 x0", SUKUNA + "-0.35 1.0 0.2 x0"), host.shown("particle"));
		mahito.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 100, 0));
		Host.hit(mahito, target, 0);
		ServerPlayer novice = host.player();
		Host.data(novice, "FlagSukuna", 1);
		Host.hit(novice, target, 0);
		// The count is still 4, because the hit inside a domain and the hit without the
		// advancement add no lines.
		assertEquals(4, host.shown("particle").size());
	}
}
