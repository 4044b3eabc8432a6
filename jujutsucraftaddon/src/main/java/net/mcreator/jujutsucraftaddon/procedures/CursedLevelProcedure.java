/*
 * Command handler that overwrites the entity's CursedLevel with the double argument
 * CursedLevelYouWant and then syncs the player variables; entities without the capability are left
 * unchanged.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class CursedLevelProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// The argument is read into a final local because the lambda below can only capture
			// effectively final values.
			final double _setval = DoubleArgumentType.getDouble(arguments, "CursedLevelYouWant");
			entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
