/*
 * Reads the string command argument Healthy and writes it into Trait on the addon's player
 * capability, then syncs the change.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class ChangeTrait6Procedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String trait = StringArgumentType.getString(arguments, "Healthy");
		entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Trait is a single string, so this replaces whatever trait was stored before.
			capability.Trait = trait;
			capability.syncPlayerVariables(entity);
		});
	}
}
