/*
 * Reads the double command argument CTMasteryNumber and writes it unchanged into
 * PlayerTechniqueUsedNumber on the base mod's player capability, then syncs.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class ChangeCTTechniqueProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double number = DoubleArgumentType.getDouble(arguments, "CTMasteryNumber");
		// Entities without this capability are skipped by ifPresent, so nothing is stored or
		// synced.
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerTechniqueUsedNumber = number;
			capability.syncPlayerVariables(entity);
		});
	}
}
