/*
 * Sets the AnimationDefense player variable back to 0 and syncs it to the client. Entities without
 * the capability are left untouched, because ifPresent skips them.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.world.entity.Entity;

public class AnimationOneEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = 0;
			entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AnimationDefense = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
