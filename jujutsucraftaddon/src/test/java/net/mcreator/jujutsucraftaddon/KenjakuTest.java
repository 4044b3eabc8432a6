package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

class KenjakuTest {
	private static ServerPlayer vessel(Host host) {
		ServerPlayer player = host.player();
		Host.vars(player).Clans = "Kenjaku";
		Host.vars(player).IsVessel = true;
		return player;
	}

	/** Each use of a cursed spirit ball by a vessel raises strength by one level or not at all, for ever. */
	@Test
	void vesselUsingCursedSpiritBallsGainsEndlessStrengthOneLevelAtATime() {
		Host host = new Host();
		ServerPlayer player = vessel(host);
		ItemStack ball = Host.item("jujutsucraft:cursed_spirit_ball");
		player.m_21008_(InteractionHand.MAIN_HAND, ball);
		int level = -1;
		for (int i = 0; i < 400; i++) {
			player.f_8941_.m_6261_(player, host.level, ball, InteractionHand.MAIN_HAND);
			int now = player.m_21023_(MobEffects.f_19600_) ? player.m_21124_(MobEffects.f_19600_).m_19564_() : -1;
			assertTrue(now == level || now == Math.max(level, 0) + 1, "from " + level + " to " + now);
			level = now;
		}
		assertTrue(level >= 1);
		assertEquals(-1, player.m_21124_(MobEffects.f_19600_).m_19557_());
	}

	/** A vessel's attacks yield a Kenjaku ball; held, it takes the first target skill it catches, and then no longer counts as the plain ball, so a second one comes; a plain ball in the off hand keeps a third away. */
	@Test
	void vesselGetsAKenjakuBallWhichCapturesTheFirstSkillThenAPlainOne() {
		Host host = new Host();
		ServerPlayer player = vessel(host);
		LivingEntity target = host.spawn("minecraft:zombie");
		Host.data(target, "skill", 5);
		for (int i = 0; i < 600; i++)
			Host.hit(player, target, 0);
		assertEquals(2, player.m_150109_().m_18947_(JujutsucraftaddonModItems.KENJAKU_BALL.get()));
		ItemStack ball = player.m_21205_();
		assertEquals(JujutsucraftaddonModItems.KENJAKU_BALL.get(), ball.m_41720_());
		assertEquals(5, ball.m_41784_().m_128459_("skill"));
		player.m_21008_(InteractionHand.OFF_HAND, player.m_150109_().f_35974_.set(1, ItemStack.f_41583_));
		Host.data(target, "skill", 7);
		for (int i = 0; i < 200; i++)
			Host.hit(player, target, 0);
		assertEquals(5, ball.m_41784_().m_128459_("skill"));
		assertEquals(2, player.m_150109_().m_18947_(JujutsucraftaddonModItems.KENJAKU_BALL.get()));
	}

	/** A held ball never takes skill 220 or 120, nor a skill from a target whose select is above 0. */
	@Test
	void heldBallTakesNoExcludedSkill() {
		Host host = new Host();
		ServerPlayer player = vessel(host);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsucraftaddonModItems.KENJAKU_BALL.get()));
		LivingEntity target = host.spawn("minecraft:zombie");
		for (double[] skillAndSelect : new double[][] {{220, 0}, {120, 0}, {5, 1}}) {
			Host.data(target, "skill", skillAndSelect[0]);
			Host.data(target, "select", skillAndSelect[1]);
			for (int i = 0; i < 300; i++)
				Host.hit(player, target, 0);
			assertEquals(0, player.m_21205_().m_41784_().m_128459_("skill"));
		}
	}
}
