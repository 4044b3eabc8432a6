/*
 * Tests how one attack sets off the mod's reactions, on the attacker's side and on the target's.
 * Each test builds a fresh Host and sets scoreboard scores, capability variables, rules or
 * persistent data. It then sends one or more attacks through Host.hit and reads back effects, data
 * and the messages and particles the server recorded. The kusakabe and sorcerer helpers apply the
 * set-up that their branches need, on the same host that later runs the hit. A rule that sorcerer
 * sets is therefore seen by every later hit on that host.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

class HitReactionsTest {
	/** CTNumber 23 with InfusedDomain heals by attacking: regeneration II for 60 ticks. */
	@Test
	void kuroshishiAttackerWithInfusedDomainGetsRegeneration() {
		Host host = new Host();
		ServerPlayer player = host.player();
		// The reaction is chosen by the CTNumber score; score creates the objective the first time
		// it is used.
		host.score(player, "CTNumber", 23);
		Host.vars(player).InfusedDomain = true;
		// The player is the attacker here and the zombie the target, so the regeneration lands on
		// the attacker.
		Host.hit(player, host.spawn("minecraft:zombie"), 1);
		MobEffectInstance regeneration = player.m_21124_(MobEffects.f_19605_);
		assertEquals(1, regeneration.m_19564_());
		assertEquals(60, regeneration.m_19557_());
	}

	/**
	 * Applies the three things the defence test calls a qualified Kusakabe: SIMPLE_DOMAIN_MAX with
	 * duration -1 and amplifier 0, the Kusakabe sword in the main hand, and the granted
	 * advancement.
	 */
	private static ServerPlayer kusakabe(Host host) {
		ServerPlayer player = host.player();
		player.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.SIMPLE_DOMAIN_MAX.get(), -1, 0));
		player.m_21008_(InteractionHand.MAIN_HAND, Host.item("jujutsucraft:sword_kusakabe"));
		host.grant(player, "jujutsucraftaddon:kakucho_jutsushiki");
		return player;
	}

	/** An attack on a qualified Kusakabe starts ANIMATION_TWO. */
	@Test
	void attackedKusakabeStartsTheDefenceAnimation() {
		Host host = new Host();
		ServerPlayer player = kusakabe(host);
		// The roles are reversed from the first test: the zombie attacks and the prepared player
		// is the target.
		Host.hit(host.spawn("minecraft:zombie"), player, 1);
		MobEffectInstance animation = player.m_21124_(JujutsucraftaddonModMobEffects.ANIMATION_TWO.get());
		assertEquals(1, animation.m_19564_());
		assertEquals(60, animation.m_19557_());
	}

	/** AnimationDefense 1 and 3 cancel the attack, 2 and no roll let it through. */
	@Test
	void kusakabeDefenceOneAndThreeCancelTheHitTwoDoesNot() {
		Host host = new Host();
		ServerPlayer player = kusakabe(host);
		LivingEntity attacker = host.spawn("minecraft:zombie");
		Set<Double> seen = new HashSet<>();
		// The defence is a random roll, so 300 rounds are run to see every outcome.
		for (int i = 0; i < 300; i++) {
			// AnimationDefense and health are reset at the start of each round so that no round
			// depends on the one before.
			Host.vars(player).AnimationDefense = 0;
			player.m_21153_(20);
			boolean hurt = Host.hit(attacker, player, 1);
			double defence = Host.vars(player).AnimationDefense;
			seen.add(defence);
			boolean blocked = defence == 1 || defence == 3;
			assertEquals(!blocked, hurt, "AnimationDefense " + defence);
			// With health reset to 20 and a hit of 1, a blocked round leaves 20 and any other
			// round leaves 19. Host.hit returning false marks the hit as cancelled.
			assertEquals(blocked ? 20 : 19, player.m_21223_(), "AnimationDefense " + defence);
		}
		// Over 300 rounds all four values must appear, including 0, the case where no roll took
		// place.
		assertEquals(Set.of(0.0, 1.0, 2.0, 3.0), seen);
	}

	/** Yuta sneak-hitting his Rika sets Trow 1 on both. */
	@Test
	void yutaSneakHittingRikaReadiesTheThrow() {
		Host host = new Host();
		ServerPlayer yuta = host.player();
		host.score(yuta, "CTNumber", 5);
		LivingEntity rika = host.spawn("jujutsucraft:rika");
		// Sneaking is set before the hit because Trow goes from 0 to 1 only while sneaking.
		yuta.m_20260_(true);
		// The amount is 0, so the reaction comes from the attack event and not from any damage
		// done.
		Host.hit(yuta, rika, 0);
		assertEquals(1, Host.data(rika, "Trow"));
		assertEquals(1, Host.data(yuta, "Trow"));
		assertTrue(rika.f_20911_);
	}

	/** Trow 0 to 1 needs sneaking; 1 to 0 does not, and launches Yuta along his yaw plus 90 degrees. */
	@Test
	void rikaThrowArmsOnlyWhileSneakingAndFiresWithALaunch() {
		Host host = new Host();
		ServerPlayer yuta = host.player();
		host.score(yuta, "CTNumber", 5);
		LivingEntity rika = host.spawn("jujutsucraft:rika_2");
		// Yuta is not sneaking, so Trow must stay 0 and his velocity must stay at the zero vector.
		Host.hit(yuta, rika, 0);
		assertEquals(0, Host.data(rika, "Trow"));
		assertEquals(Vec3.f_82478_, yuta.m_20184_());
		// Trow is set to 1 by hand so that the next hit takes the firing branch, which does not
		// need sneaking.
		Host.data(rika, "Trow", 1);
		// With yaw 90 the launch direction is 90 + 90 = 180 degrees; the asserts expect x -10 and
		// z 0, within 1e-9.
		yuta.m_146922_(90);
		Host.hit(yuta, rika, 0);
		assertEquals(0, Host.data(rika, "Trow"));
		assertEquals(0, Host.data(yuta, "Trow"));
		assertEquals(-10, yuta.m_20184_().f_82479_, 1e-9);
		assertEquals(0, yuta.m_20184_().f_82481_, 1e-9);
	}

	private static ServerPlayer sorcerer(Host host) {
		// At speed 1000 the limb-loss test expects a single attack to cost a limb. LIMB_LOSS
		// itself is left as it stands, so callers turn it on or leave it off.
		host.rule(JujutsucraftaddonModGameRules.LIMB_LOSS_SPEED, 1000);
		ServerPlayer player = host.player();
		Host.data(player, "NBT_CursePowerAmount", 100);
		return player;
	}

	/** With LIMB_LOSS on at speed 1000 an attack costs a limb: message, LIMBS_EFFECT, blood. */
	@Test
	void limbLossOnCostsALimbWithMessageEffectAndBlood() {
		Host host = new Host();
		// Both rules go on the same level, so it does not matter that LIMB_LOSS is set before
		// sorcerer sets the speed.
		host.rule(JujutsucraftaddonModGameRules.LIMB_LOSS, true);
		ServerPlayer player = sorcerer(host);
		Host.hit(host.spawn("minecraft:zombie"), player, 1);
		double limb = Host.vars(player).Limb;
		// Limb values 2 and 4 count as legs and 1 and 3 as arms. For example, Limb 3 gives "Arm",
		// so the message should read "You lost an Arm".
		String lost = limb == 2 || limb == 4 ? "Leg" : "Arm";
		assertTrue(limb >= 1 && limb <= 4);
		assertEquals(List.of("message Player0: You lost a" + (lost.equals("Arm") ? "n " : " ") + lost), host.shown("message"));
		assertEquals(1, player.m_21124_(JujutsucraftaddonModMobEffects.LIMBS_EFFECT.get()).m_19564_());
		String blood = "particle jujutsucraftaddon:blood_red ";
		// Two blood particles are expected: for a leg at y 1.0 and z -1 and +1, for an arm at y
		// 0.85 and x -0.5 and +0.5.
		assertEquals(lost.equals("Leg") ? List.of(blood + "0.0 1.0 -1.0 x1", blood + "0.0 1.0 1.0 x1") : List.of(blood + "-0.5 0.85 0.0 x1", blood + "0.5 0.85 0.0 x1"),
				host.shown("particle"));
	}

	/** LIMB_LOSS off takes no limb even at speed 1000; on, a player already missing one loses no other. */
	@Test
	void limbLossNeedsTheRuleAndTakesOneLimbAtATime() {
		Host host = new Host();
		ServerPlayer player = sorcerer(host);
		LivingEntity attacker = host.spawn("minecraft:zombie");
		// LIMB_LOSS is still off at this point, so even at speed 1000 Limb stays 0.
		Host.hit(attacker, player, 1);
		assertEquals(0, Host.vars(player).Limb);
		host.rule(JujutsucraftaddonModGameRules.LIMB_LOSS, true);
		// Limb 3 stands for a player already missing a limb. The next hit must leave it at 3, add
		// no LIMBS_EFFECT and send no message.
		Host.vars(player).Limb = 3;
		Host.hit(attacker, player, 1);
		assertEquals(3, Host.vars(player).Limb);
		assertFalse(player.m_21023_(JujutsucraftaddonModMobEffects.LIMBS_EFFECT.get()));
		assertTrue(host.shown("message").isEmpty());
	}
}
