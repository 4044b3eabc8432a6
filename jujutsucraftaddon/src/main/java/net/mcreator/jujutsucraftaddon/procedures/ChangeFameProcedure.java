/*
 * Takes the double command argument FameYouWant and stores it as-is in PlayerFame on the base
 * mod's player capability, then syncs that capability.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class ChangeFameProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Null entities return early, before the argument is looked up.
		if (entity == null)
			return;
		double number = DoubleArgumentType.getDouble(arguments, "FameYouWant");
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerFame = number;
			capability.syncPlayerVariables(entity);
		});
	}
}
