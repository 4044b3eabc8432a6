package net.mcreator.jujutsucraftaddon.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class DomainBreakOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// skill_domain 0 means no domain: it is broken for as long as the effect runs.
			CompoundTag dataEntity_ = new CompoundTag();
			entity.m_20240_(dataEntity_);
			CompoundTag _setval = dataEntity_.m_128469_("ForgeData");
			_setval.m_128347_("skill_domain", 0);
			entity.m_20258_(dataEntity_);
		}
	}
}
