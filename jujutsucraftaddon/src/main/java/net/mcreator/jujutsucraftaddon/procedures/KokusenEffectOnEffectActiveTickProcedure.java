/*
 * Spawns five particles around a living entity on each call, one of each KOKUSEN type, at fresh
 * random offsets; non-living entities get nothing. The five blocks differ only in particle type,
 * offset ranges and velocity. Every random value comes from a newly created RandomSource.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KokusenEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double _radius = 0;
		double _particleAmount = 0;
		if (entity instanceof LivingEntity) {
			{
				// Each do-while runs exactly once because after _index++ the test _index < 1 is
				// false. Offsets are a random value in [-1, 1] times 5, so KOKUSEN_3 and KOKUSEN_4
				// land anywhere in a 10-block cube centred on the entity, drifting at most 0.001
				// per axis.
				int _index = 0;
				do {
					world.m_7106_(JujutsucraftaddonModParticleTypes.KOKUSEN_3.get(), entity.m_20185_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(1), 1) * 5, entity.m_20186_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(1), 1) * 5,
							entity.m_20189_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(1), 1) * 5, Mth.m_216263_(RandomSource.m_216327_(), -(0.001), 0.001), Mth.m_216263_(RandomSource.m_216327_(), -(0.001), 0.001),
							Mth.m_216263_(RandomSource.m_216327_(), -(0.001), 0.001));
					_index++;
				} while (_index < 1);
			}
			{
				int _index = 0;
				do {
					world.m_7106_(JujutsucraftaddonModParticleTypes.KOKUSEN_4.get(), entity.m_20185_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(1), 1) * 5, entity.m_20186_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(1), 1) * 5,
							entity.m_20189_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(1), 1) * 5, Mth.m_216263_(RandomSource.m_216327_(), -(0.001), 0.001), Mth.m_216263_(RandomSource.m_216327_(), -(0.001), 0.001),
							Mth.m_216263_(RandomSource.m_216327_(), -(0.001), 0.001));
					_index++;
				} while (_index < 1);
			}
			{
				int _index = 0;
				do {
					// KOKUSEN_5 stays within 0.5 blocks horizontally and appears 5 to 10 blocks
					// above the entity, with no velocity.
					world.m_7106_(JujutsucraftaddonModParticleTypes.KOKUSEN_5.get(), entity.m_20185_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(0.1), 0.1) * 5, entity.m_20186_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), 1, 2) * 5,
							entity.m_20189_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(0.1), 0.1) * 5, 0, 0, 0);
					_index++;
				} while (_index < 1);
			}
			{
				int _index = 0;
				do {
					// The z range [1, 1] always yields 1, so KOKUSEN_1 and KOKUSEN_2 sit exactly 5
					// blocks along +z, at 1.5 to 5 blocks up and within 5 blocks on x.
					world.m_7106_(JujutsucraftaddonModParticleTypes.KOKUSEN_1.get(), entity.m_20185_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(1), 1) * 5, entity.m_20186_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 1) * 5,
							entity.m_20189_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), 1, 1) * 5, 0, 0, 0);
					_index++;
				} while (_index < 1);
			}
			{
				int _index = 0;
				do {
					world.m_7106_(JujutsucraftaddonModParticleTypes.KOKUSEN_2.get(), entity.m_20185_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -(1), 1) * 5, entity.m_20186_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), 0.3, 1) * 5,
							entity.m_20189_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), 1, 1) * 5, 0, 0, 0);
					_index++;
				} while (_index < 1);
			}
		}
	}
}
