/*
 * Checks how the addon's game rules treat mobs entering a Host's level: join adds a flagged mob
 * directly, and joins spawns with a MobSpawnType and reports whether the mob is then among the
 * level's entities. The tests expect flagged mobs to have their max health scaled once by
 * JJKU_DIFFICULTY, and each spawn rate of 0 to cancel natural spawns of its own mobs.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

class SpawnRulesTest {
	/**
	 * A field, so each test gets a new Host: JUnit creates a new instance of the class per test
	 * method by default.
	 */
	private final Host host = new Host();

	// Makes a mob of the type with the ForgeData flags set to 1 and adds it to the level.
	private LivingEntity join(String id, String... flags) {
		LivingEntity mob = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_20615_(host.level);
		for (String flag : flags)
			Host.data(mob, flag, 1);
		// The mob is added only after its flags are set, so whatever runs as it joins already sees
		// them.
		host.level.m_7967_(mob);
		return mob;
	}

	private boolean joins(String id, MobSpawnType spawnType) {
		Entity mob = host.spawn(id, spawnType);
		return host.level.entities().contains(mob);
	}

	@Test
	void aFlaggedMonsterOrJujutsuCraftMobJoiningGetsMaxHealthScaledByDifficulty() {
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 50);
		LivingEntity mob = join("minecraft:zombie", "CursedSpirit");
		// Fits base × 100 / difficulty with a base of 20: 20 × 100 / 50 = 40 here, and below, 20 ×
		// 100 / 200 = 10.
		assertEquals(40, mob.m_21233_());
		assertEquals(40, mob.m_21223_());
		assertEquals(1, Host.data(mob, "buff"));
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 200);
		assertEquals(10, join("jujutsucraft:kenjaku", "JujutsuSorcerer").m_21233_());
		assertEquals(10, join("jujutsucraft:divine_dog_totality", "CursedSpirit").m_21233_());
	}

	/** The buff flag stops a second scaling: on rejoining or when set before; unflagged mobs keep theirs. */
	@Test
	void maxHealthIsScaledOnceOnly() {
		host.rule(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY, 50);
		LivingEntity mob = join("minecraft:zombie", "CurseUser");
		// Adding the same mob again must leave 40, not 80, because the buff flag set on the first
		// join blocks a second scaling.
		host.level.m_7967_(mob);
		assertEquals(40, mob.m_21233_());
		assertEquals(20, join("minecraft:zombie", "CursedSpirit", "buff").m_21233_());
		// Kenjaku flagged JujutsuSorcerer was scaled above, so the absence of any flag is what
		// keeps it at 20.
		assertEquals(20, join("jujutsucraft:kenjaku").m_21233_());
	}

	/** Rate 0 cancels every natural spawn of its mobs, 100 none; other spawn types and other mobs are never cancelled. */
	@Test
	void eachRateCancelsOnlyNaturalSpawnsOfItsMobs() {
		String[][] mobs = {{"jujutsucraft:sukuna", "jujutsucraft:sukuna_fushiguro"}, {"jujutsucraft:fushiguro_toji", "jujutsucraft:fushiguro_toji_bug"},
				{"jujutsucraft:gojo_satoru", "jujutsucraft:gojo_satoru_school_days"}};
		List<GameRules.Key<GameRules.IntegerValue>> rates = List.of(JujutsucraftaddonModGameRules.JJKU_SUKUNA_RATE, JujutsucraftaddonModGameRules.JJKU_TOJI_RATE,
				JujutsucraftaddonModGameRules.JJKU_GOJO_RATE);
		for (int i = 0; i < mobs.length; i++) {
			for (String id : mobs[i])
				assertTrue(joins(id, MobSpawnType.NATURAL));
			// Rates set in earlier rounds stay 0, so each round's first check shows that one rate
			// leaves other mobs alone.
			host.rule(rates.get(i), 0);
			for (String id : mobs[i]) {
				assertFalse(joins(id, MobSpawnType.NATURAL));
				assertTrue(joins(id, MobSpawnType.SPAWN_EGG));
			}
		}
		assertTrue(joins("jujutsucraft:kenjaku", MobSpawnType.NATURAL));
	}
}
