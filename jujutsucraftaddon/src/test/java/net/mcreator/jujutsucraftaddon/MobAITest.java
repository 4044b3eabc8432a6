/*
 * Tests mod mobs' AI after a player hits them, in a fresh Host per test. A mob takes its attacker
 * as its target, and on later ticks it stores a skill in its persistent data and may run a cast
 * command, which the server records. The count helpers count either exact recorded lines or live
 * entities of one class. Tests tick the host before the hit and again after it, because the AI
 * only acts during ticks.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.entity.IgrisEntity;
import net.mcreator.jujutsucraftaddon.entity.Shadow1Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;

class MobAITest {
	/**
	 * TIMED_CAST extends CAST. Because count matches whole lines exactly, a timed cast never
	 * counts as a plain CAST.
	 */
	static final String CAST = "command execute as @s run effect give @s jujutsucraft:cursed_technique";
	static final String TIMED_CAST = CAST + " 10 2 true";

	static long count(Host host, String line) {
		// shown selects lines by prefix, and the equals filter then keeps only exact matches.
		return host.shown(line).stream().filter(line::equals).count();
	}

	static long count(Host host, Class<?> type) {
		return host.level.entities().stream().filter(type::isInstance).count();
	}

	/** A player with a select hits each mob, which casts its domain skill; skill 120 keeps Sukuna idle. */
	@Test
	void modMobsCastTheirDomainSkillWhenAPlayerHitsThem() {
		Host host = new Host();
		ServerPlayer player = host.player();
		// The hitting player carries a select value of 2 for the casts to happen.
		Host.data(player, "select", 2);
		Mob sukuna = host.spawn("jujutsucraftaddon:sukuna_no_shirt");
		// Sukuna's skill is preset to 120, which keeps it idle: after its hit no command is
		// recorded at all.
		Host.data(sukuna, "skill", 120);
		Mob yuta = host.spawn("jujutsucraftaddon:yuta_culling_games");
		Mob gojo = host.spawn("jujutsucraftaddon:gojo_manga");
		Mob hakari = host.spawn("jujutsucraftaddon:hakari");
		Mob gege = host.spawn("jujutsucraftaddon:gege_akutami");
		Mob hussein = host.spawn("jujutsucraftaddon:hussein_dong");
		// Each mob ticks once before it is hit.
		host.tick(1);
		player.m_5706_(sukuna);
		host.tick(2);
		assertTrue(host.shown("command").isEmpty());
		for (Mob mob : new Mob[] {yuta, gojo, hakari, gege, hussein})
			player.m_5706_(mob);
		host.tick(2);
		assertEquals(120, Host.data(sukuna, "skill"));
		assertEquals(520, Host.data(yuta, "skill"));
		assertEquals(220, Host.data(gojo, "skill"));
		assertEquals(2920, Host.data(hakari, "skill"));
		assertEquals(120, Host.data(gege, "skill"));
		// Hussein has only a 1% roll, and tries again each time it sets its target anew.
		for (int i = 0; i < 4000 && Host.data(hussein, "skill") != 2815; i++)
			host.tick(1);
		// Five casts are expected, one each from Yuta, Gojo, Hakari, Gege and Hussein, and none
		// from Sukuna. The loop above waits up to 4000 ticks for Hussein's 1% roll to land on
		// 2815.
		assertEquals(5, count(host, CAST));
	}

	/**
	 * Mth.m_216271_(-96, -97) gives its min, as in Minecraft: the branches that draw it store -96, never -97. A mob
	 * sets the player that hit it as its target again every other tick while it lives.
	 */
	@Test
	void reversedRangeBranchesStoreMinus96() {
		Host host = new Host();
		ServerPlayer player = host.player();
		for (String type : new String[] {"jujutsucraftaddon:sukuna_no_shirt", "jujutsucraftaddon:yuta_culling_games"}) {
			Mob mob = host.spawn(type);
			host.tick(1);
			player.m_5706_(mob);
			Set<Double> stored = new HashSet<>();
			for (int i = 0; i < 300; i++) {
				// skill and PRESS_Z are reset every round, and two ticks follow because the mob
				// retargets every other tick. 300 rounds give the random branch enough tries.
				Host.data(mob, "skill", 0);
				Host.data(mob, "PRESS_Z", 0);
				host.tick(2);
				stored.add(Host.data(mob, "skill"));
			}
			assertTrue(stored.contains(-96.0), type);
			assertFalse(stored.contains(-97.0), type);
		}
	}

	@Test
	void tanjerinaRaisesIgrisAndShadow1OnceEach() {
		Host host = new Host();
		Mob tanjerina = host.spawn("jujutsucraftaddon:tanjerina");
		host.tick(1);
		host.player().m_5706_(tanjerina);
		// Waits up to 4000 ticks for Igris to appear, then runs 400 more ticks to show that no
		// second one is raised.
		for (int i = 0; i < 4000 && count(host, IgrisEntity.class) == 0; i++)
			host.tick(1);
		host.tick(400);
		assertEquals(1, count(host, IgrisEntity.class));
		assertEquals(1, count(host, Shadow1Entity.class));
		assertEquals(1, Host.data(tanjerina, "Igris"));
		assertEquals(1, Host.data(tanjerina, "Beru"));
		// One "Arise" title is expected per raise, so two in all.
		assertEquals(2, host.shown("command execute as @s at @s run title @a[distance=..15] title {\"text\":\"Arise\"").size());
	}

	/**
	 * Sukuna with PRESS_Z 1 casts once it drops it, 150 ticks on; Yuta's -98 skill raises PRESS_Z 200 ticks on (both
	 * counting the tick of the target change).
	 */
	@Test
	void queuedCastRunsAfter150TicksAndQueuedPressZAfter200() {
		Host host = new Host();
		ServerPlayer player = host.player();
		Mob sukuna = host.spawn("jujutsucraftaddon:sukuna_no_shirt");
		Host.data(sukuna, "skill", 5);
		Host.data(sukuna, "PRESS_Z", 1);
		host.tick(1);
		player.m_5706_(sukuna);
		// Ticks until Sukuna clears PRESS_Z; that tick is the first of the 150.
		for (int i = 0; i < 400 && Host.data(sukuna, "PRESS_Z") == 1; i++)
			host.tick(1);
		assertEquals(0, Host.data(sukuna, "PRESS_Z"));
		assertEquals(5, Host.data(sukuna, "skill"));
		long casts = count(host, TIMED_CAST);
		host.tick(148);
		// 148 ticks after the drop nothing new has been cast; the 149th tick after it, which is
		// the 150th counting the drop, adds one timed cast.
		assertEquals(casts, count(host, TIMED_CAST));
		host.tick(1);
		assertEquals(casts + 1, count(host, TIMED_CAST));

		Mob yuta = host.spawn("jujutsucraftaddon:yuta_culling_games");
		Host.data(yuta, "brokenBrain", 2);
		host.tick(1);
		player.m_5706_(yuta);
		// skill and PRESS_Z are reset every tick until Yuta's random draw stores -98.
		for (int i = 0; i < 400 && Host.data(yuta, "skill") != -98; i++) {
			Host.data(yuta, "skill", 0);
			Host.data(yuta, "PRESS_Z", 0);
			host.tick(1);
		}
		assertEquals(-98, Host.data(yuta, "skill"));
		host.tick(198);
		assertEquals(0, Host.data(yuta, "PRESS_Z"));
		host.tick(1);
		// PRESS_Z is still 0 after 198 more ticks and becomes 1 on the 199th, which is 200 ticks
		// counting the tick that stored -98.
		assertEquals(1, Host.data(yuta, "PRESS_Z"));
	}
}
