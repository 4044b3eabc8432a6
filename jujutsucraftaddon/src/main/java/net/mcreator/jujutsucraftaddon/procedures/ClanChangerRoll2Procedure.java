/*
 * Moves the current Clans value into ClanSlot2 and then clears Clans, syncing the addon's player
 * capability after each of the two steps.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.world.entity.Entity;

public class ClanChangerRoll2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clans is read before either write so it survives the clearing; orElse supplies a default
		// PlayerVariables when the capability is missing.
		String clan = (entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Clans;
		entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ClanSlot2 = clan;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Clans = "";
			capability.syncPlayerVariables(entity);
		});
	}
}
