/*
 * Each tick the shrine effect runs on an entity, this shows one haiti particle and then one kai_2
 * particle at the entity's position.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShrineEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both particles need a server level, and EffectsTest expects exactly these two lines,
		// with haiti first.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(JujutsucraftaddonModParticleTypes.HAITI.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(JujutsucraftaddonModParticleTypes.KAI_2.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
	}
}
