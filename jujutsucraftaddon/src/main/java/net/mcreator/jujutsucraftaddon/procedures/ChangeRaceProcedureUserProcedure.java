/*
 * Sets PlayerProfession to 1 on the base mod's player capability and syncs it, then in ForgeData
 * sets CurseUser to true and both JujutsuSorcerer and CursedSpirit to false.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class ChangeRaceProcedureUserProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerProfession = 1;
			capability.syncPlayerVariables(entity);
		});
		{
			// Every flag is written explicitly, including the false ones, so values left by
			// another race procedure are overwritten.
			boolean _setval = false;
			CompoundTag _basetag = new CompoundTag();
			entity.m_20240_(_basetag);
			CompoundTag _tagToSet = _basetag.m_128469_("ForgeData");
			_tagToSet.m_128379_("JujutsuSorcerer", _setval);
			entity.m_20258_(_basetag);
		}
		{
			// The middle block is the only one writing true here.
			boolean _setval = true;
			CompoundTag _basetag = new CompoundTag();
			entity.m_20240_(_basetag);
			CompoundTag _tagToSet = _basetag.m_128469_("ForgeData");
			_tagToSet.m_128379_("CurseUser", _setval);
			entity.m_20258_(_basetag);
		}
		{
			boolean _setval = false;
			CompoundTag _basetag = new CompoundTag();
			entity.m_20240_(_basetag);
			CompoundTag _tagToSet = _basetag.m_128469_("ForgeData");
			_tagToSet.m_128379_("CursedSpirit", _setval);
			entity.m_20258_(_basetag);
		}
	}
}
