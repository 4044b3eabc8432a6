/*
 * Run on each tick of the entity, it moves ForgeData flags to 1 one at a time: a tick that finds
 * JujutsuSorcerer at 0 or absent sets only that, and UseCursedTechnique is set on a later tick, so
 * both are 1 after two ticks.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class ShokoIeriSchoolOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (new Object() {
			public double getValue() {
				CompoundTag data = new CompoundTag();
				entity.m_20240_(data);
				return data.m_128469_("ForgeData").m_128459_("JujutsuSorcerer");
			}
		}.getValue() == 0) {
			{
				// The value reaches the entity by saving it, editing ForgeData and loading it
				// back; the edited tag alone is only a copy.
				CompoundTag dataEntity_ = new CompoundTag();
				entity.m_20240_(dataEntity_);
				CompoundTag _setval = dataEntity_.m_128469_("ForgeData");
				_setval.m_128347_("JujutsuSorcerer", 1);
				entity.m_20258_(dataEntity_);
			}
		} else if (new Object() {
			public double getValue() {
				CompoundTag data = new CompoundTag();
				entity.m_20240_(data);
				return data.m_128469_("ForgeData").m_128459_("UseCursedTechnique");
			}
		}.getValue() == 0) {
			{
				CompoundTag dataEntity_ = new CompoundTag();
				entity.m_20240_(dataEntity_);
				CompoundTag _setval = dataEntity_.m_128469_("ForgeData");
				_setval.m_128347_("UseCursedTechnique", 1);
				entity.m_20258_(dataEntity_);
			}
		}
	}
}
