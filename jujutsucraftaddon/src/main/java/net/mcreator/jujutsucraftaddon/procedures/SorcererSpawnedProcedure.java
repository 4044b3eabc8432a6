/*
 * Runs on spawn to mark an entity as a sorcerer: unless JujutsuSorcerer in its ForgeData is
 * already 1, it sets both UseCursedTechnique and JujutsuSorcerer to 1.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class SorcererSpawnedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(new Object() {
			public double getValue() {
				CompoundTag data = new CompoundTag();
				entity.m_20240_(data);
				return data.m_128469_("ForgeData").m_128459_("JujutsuSorcerer");
			}
		}.getValue() == 1)) {
			{
				// Each value gets its own save, edit and load round trip; the second save reads
				// the entity after the first load, so the first write is kept.
				CompoundTag dataEntity_ = new CompoundTag();
				entity.m_20240_(dataEntity_);
				CompoundTag _setval = dataEntity_.m_128469_("ForgeData");
				_setval.m_128347_("UseCursedTechnique", 1);
				entity.m_20258_(dataEntity_);
			}
			{
				CompoundTag dataEntity_ = new CompoundTag();
				entity.m_20240_(dataEntity_);
				CompoundTag _setval = dataEntity_.m_128469_("ForgeData");
				_setval.m_128347_("JujutsuSorcerer", 1);
				entity.m_20258_(dataEntity_);
			}
		}
	}
}
