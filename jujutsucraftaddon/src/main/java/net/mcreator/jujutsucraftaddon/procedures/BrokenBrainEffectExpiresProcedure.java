/*
 * Fills a fresh tag from the entity, sets brokenBrain in its ForgeData compound to 0, and hands
 * the whole tag back to the entity so the change takes effect.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class BrokenBrainEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// YutaDomainProcedure reads brokenBrain before casting again.
			CompoundTag dataEntity_ = new CompoundTag();
			entity.m_20240_(dataEntity_);
			CompoundTag _setval = dataEntity_.m_128469_("ForgeData");
			_setval.m_128347_("brokenBrain", 0);
			entity.m_20258_(dataEntity_);
		}
	}
}
