/*
 * Changes nothing. ifPresent skips entities without the capability, and syncPlayerVariables sends
 * only for a ServerPlayer, so a client-side call does nothing.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.world.entity.Entity;

public class ReadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sends the player's variables to its client again, unchanged.
		entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
	}
}
