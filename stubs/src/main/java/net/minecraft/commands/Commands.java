// Stand-in for Minecraft's Commands: runs the commands that loaded mods registered, and Minecraft's
// `execute if predicate <id> as @s run <command>` and `advancement grant @s only <id>`. Any other
// command (Minecraft's own, or another mod's) is recorded on the server instead of run.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;

public class Commands {
	private static final Pattern EXECUTE_IF_PREDICATE = Pattern.compile("execute if predicate (\\S+) as @s run (.+)");
	private static final Pattern GRANT_ONLY = Pattern.compile("advancement grant @s only (\\S+)");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		Matcher execute = EXECUTE_IF_PREDICATE.matcher(line);
		if (execute.matches()) {
			JsonElement predicate = SimpleJsonResourceReloadListener.scan("predicates").get(new ResourceLocation(execute.group(1)));
			if (predicate == null) {
				source.m_81352_(Component.m_237113_("Unknown predicate: " + execute.group(1)));
				return 0;
			}
			// Only an entity_properties condition with an empty predicate is read: it holds for any entity.
			JsonObject condition = predicate.getAsJsonObject();
			boolean holds = source.m_81373_() != null && condition.get("condition").getAsString().equals("minecraft:entity_properties") && condition.getAsJsonObject("predicate").size() == 0;
			return holds ? m_230957_(source, execute.group(2)) : 0;
		}
		Matcher grant = GRANT_ONLY.matcher(line);
		if (grant.matches()) {
			ServerPlayer player = (ServerPlayer) source.m_81373_();
			Advancement advancement = source.m_81377_().m_129889_().m_136041_(new ResourceLocation(grant.group(1)));
			for (String criterion : player.m_8960_().m_135996_(advancement).m_8219_())
				player.m_8960_().m_135988_(advancement, criterion);
			return 1;
		}
		// The game reports an unknown command to the source as a failure; here nothing reaches the
		// source and 0 is returned.
		if (dispatcher.getRoot().getChild(line.split(" ", 2)[0]) == null) {
			source.m_81377_().show("command " + line);
			return 0;
		}
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
