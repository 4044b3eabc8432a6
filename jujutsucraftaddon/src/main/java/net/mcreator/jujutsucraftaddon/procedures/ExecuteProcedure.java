/*
 * Runs ReadProcedure.execute nineteen times on an entity whose player-variables capability has
 * save set. It then clears save and syncs, so one set flag triggers one batch of reads.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.world.entity.Entity;

public class ExecuteProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, a fresh PlayerVariables is read instead, and the
		// ifPresent below changes nothing.
		if ((entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables()))
				.save) {
			for (int index0 = 0; index0 < 19; index0++) {
				ReadProcedure.execute(entity);
			}
			{
				boolean _setval = (false);
				entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.save = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
