/*
 * Copies a positive TechniqueNumber1 value from the entity's main-hand item into its
 * PlayerCurseTechnique2 player variable and syncs it; a missing, zero or negative value changes
 * nothing.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TechniqueNumber1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing key reads as 0, so items without this tag fail the check.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("TechniqueNumber1")) > 0) {
			double number = 0;
			number = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("TechniqueNumber1");
			{
				double _setval = number;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique2 = _setval;
					// Sync inside the callback, after the write, so the new value is the one sent.
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
