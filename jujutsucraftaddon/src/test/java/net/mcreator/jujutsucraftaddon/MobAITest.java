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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

class MobAITest {
	static final String CAST = "command execute as @s run effect give @s jujutsucraft:cursed_technique";
	static final String TIMED_CAST = CAST + " 10 2 true";

	static long count(Host host, String line) {
		return host.shown(line).stream().filter(line::equals).count();
	}

	static long count(Host host, Class<?> type) {
		return host.level.entities().stream().filter(type::isInstance).count();
	}

	/** Job 27: each mob casts its domain skill on a target with a select; skill 120 keeps Sukuna idle. */
	@Test
	void modMobsCastTheirDomainSkillWhenTheirTargetChanges() {
		Host host = new Host();
		Mob sukuna = host.spawn("jujutsucraftaddon:sukuna_no_shirt");
		Host.data(sukuna, "skill", 120);
		sukuna.m_6710_(host.player());
		assertTrue(host.shown("command").isEmpty());
		ServerPlayer target = host.player();
		Host.data(target, "select", 2);
		Mob yuta = host.spawn("jujutsucraftaddon:yuta_culling_games");
		Mob gojo = host.spawn("jujutsucraftaddon:gojo_manga");
		Mob hakari = host.spawn("jujutsucraftaddon:hakari");
		yuta.m_6710_(target);
		gojo.m_6710_(target);
		hakari.m_6710_(sukuna);
		assertEquals(120, Host.data(sukuna, "skill"));
		assertEquals(520, Host.data(yuta, "skill"));
		assertEquals(220, Host.data(gojo, "skill"));
		assertEquals(2920, Host.data(hakari, "skill"));
		assertEquals(3, count(host, CAST));
	}

	/** Mth.m_216271_(-96, -97) gives its min, as in Minecraft: the branches that draw it store -96, never -97. */
	@Test
	void reversedRangeBranchesStoreMinus96() {
		Host host = new Host();
		LivingEntity target = host.spawn("minecraft:zombie");
		for (String type : new String[] {"jujutsucraftaddon:sukuna_no_shirt", "jujutsucraftaddon:yuta_culling_games"}) {
			Mob mob = host.spawn(type);
			Set<Double> stored = new HashSet<>();
			for (int i = 0; i < 300; i++) {
				Host.data(mob, "skill", 0);
				Host.data(mob, "PRESS_Z", 0);
				mob.m_6710_(target);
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
		LivingEntity target = host.spawn("minecraft:zombie");
		for (int i = 0; i < 2000 && count(host, IgrisEntity.class) == 0; i++)
			tanjerina.m_6710_(target);
		for (int i = 0; i < 200; i++)
			tanjerina.m_6710_(target);
		assertEquals(1, count(host, IgrisEntity.class));
		assertEquals(1, count(host, Shadow1Entity.class));
		assertEquals(1, Host.data(tanjerina, "Igris"));
		assertEquals(1, Host.data(tanjerina, "Beru"));
		assertEquals(2, host.shown("command execute as @s at @s run title @a[distance=..15] title {\"text\":\"Arise\"").size());
	}

	/** Sukuna with PRESS_Z 1 casts once it drops it, 150 ticks on; Yuta's -98 skill raises PRESS_Z 200 ticks on. */
	@Test
	void queuedCastRunsAfter150TicksAndQueuedPressZAfter200() {
		Host host = new Host();
		LivingEntity target = host.spawn("minecraft:zombie");
		Mob sukuna = host.spawn("jujutsucraftaddon:sukuna_no_shirt");
		Host.data(sukuna, "skill", 5);
		Host.data(sukuna, "PRESS_Z", 1);
		for (int i = 0; i < 200 && Host.data(sukuna, "PRESS_Z") == 1; i++)
			sukuna.m_6710_(target);
		assertEquals(0, Host.data(sukuna, "PRESS_Z"));
		assertEquals(5, Host.data(sukuna, "skill"));
		long casts = count(host, TIMED_CAST);
		host.tick(149);
		assertEquals(casts, count(host, TIMED_CAST));
		host.tick(1);
		assertEquals(casts + 1, count(host, TIMED_CAST));

		Mob yuta = host.spawn("jujutsucraftaddon:yuta_culling_games");
		Host.data(yuta, "brokenBrain", 2);
		for (int i = 0; i < 200 && Host.data(yuta, "skill") != -98; i++) {
			Host.data(yuta, "skill", 0);
			Host.data(yuta, "PRESS_Z", 0);
			yuta.m_6710_(target);
		}
		assertEquals(-98, Host.data(yuta, "skill"));
		host.tick(199);
		assertEquals(0, Host.data(yuta, "PRESS_Z"));
		host.tick(1);
		assertEquals(1, Host.data(yuta, "PRESS_Z"));
	}
}
