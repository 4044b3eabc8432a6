/*
 * Reads the string command argument Abe and stores it in Clans, not Trait, on the addon's player
 * capability, then syncs that capability.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class ClanAbeProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String clan = StringArgumentType.getString(arguments, "Abe");
		entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Any earlier Clans value is replaced; ClanChangerRoll2Procedure later moves Clans
			// into ClanSlot2.
			capability.Clans = clan;
			capability.syncPlayerVariables(entity);
		});
	}
}
