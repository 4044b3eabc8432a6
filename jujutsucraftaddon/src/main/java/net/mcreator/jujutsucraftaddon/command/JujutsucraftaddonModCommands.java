/*
 * Registers twelve commands through Brigadier. Each is a literal name followed by one required
 * argument, and every run goes to a procedure along with the command context and the source's
 * entity. Number commands take a double and trait or clan commands take a single word.
 * Registration happens whenever Forge fires RegisterCommandsEvent, which lets each command keep
 * its own small node chain.
 */
package net.mcreator.jujutsucraftaddon.command;

import java.util.function.BiConsumer;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsucraftaddon.procedures.ChangeCTTechniqueProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeCursePowerFormerBaseProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeFameProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeLevelProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeTrait3Procedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeTrait4Procedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeTrait5Procedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeTrait6Procedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeTraitProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeTraitTwoProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ClanAbeProcedure;
import net.mcreator.jujutsucraftaddon.procedures.CursedLevelProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The commands of the command procedures. Each argument is named as its procedure reads it.
 */
@Mod.EventBusSubscriber
public class JujutsucraftaddonModCommands {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// doubleArg has no bounds, so negative or fractional values reach the procedure unchanged.
		// For example, "/cursedlevel 2395" is parsed to 2395.0 and goes to CursedLevelProcedure.
		register(event, "changecttechnique", "CTMasteryNumber", DoubleArgumentType.doubleArg(), ChangeCTTechniqueProcedure::execute);
		register(event, "changecursepowerformerbase", "CEFormerValue", DoubleArgumentType.doubleArg(), ChangeCursePowerFormerBaseProcedure::execute);
		register(event, "changefame", "FameYouWant", DoubleArgumentType.doubleArg(), ChangeFameProcedure::execute);
		register(event, "changelevel", "LevelYouWant", DoubleArgumentType.doubleArg(), ChangeLevelProcedure::execute);
		register(event, "cursedlevel", "CursedLevelYouWant", DoubleArgumentType.doubleArg(), CursedLevelProcedure::execute);
		// word() takes one unquoted token, so a value with spaces is split and the command fails
		// to parse, rather than passing the whole text.
		register(event, "changetrait", "Gifted", StringArgumentType.word(), ChangeTraitProcedure::execute);
		register(event, "changetraittwo", "Cursed", StringArgumentType.word(), ChangeTraitTwoProcedure::execute);
		register(event, "changetrait3", "Speedy", StringArgumentType.word(), ChangeTrait3Procedure::execute);
		register(event, "changetrait4", "Strong", StringArgumentType.word(), ChangeTrait4Procedure::execute);
		register(event, "changetrait5", "Resistant", StringArgumentType.word(), ChangeTrait5Procedure::execute);
		register(event, "changetrait6", "Healthy", StringArgumentType.word(), ChangeTrait6Procedure::execute);
		register(event, "clanabe", "Abe", StringArgumentType.word(), ClanAbeProcedure::execute);
	}

	/**
	 * Builds a name node with an argument child. executes is attached only under the argument, so
	 * typing the name alone is not a complete command and runs nothing.
	 */
	private static void register(RegisterCommandsEvent event, String name, String argument, ArgumentType<?> type, BiConsumer<CommandContext<CommandSourceStack>, Entity> procedure) {
		event.getDispatcher().register(Commands.m_82127_(name).then(Commands.m_82129_(argument, type).executes(arguments -> {
			// The procedure gets the full context so it can read its argument by the name given
			// above, plus the entity taken from the command source.
			procedure.accept(arguments, arguments.getSource().m_81373_());
			// The result is always 0, whatever the procedure did.
			return 0;
		})));
	}
}
