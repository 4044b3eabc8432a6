// Stand-in for Minecraft's CommandSourceStack: who runs a command and on which server.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final String textName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	/**
	 * Keeps only the name, server and entity, unlike the game: source, position, rotation, level,
	 * permission and display name are dropped.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(textName, server, entity, false);
	}

	private CommandSourceStack(String textName, MinecraftServer server, Entity entity, boolean silent) {
		this.textName = textName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(textName, server, entity, true);
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public void m_81352_(Component message) {
		if (!silent)
			server.show("failure " + textName + ": " + message.getString());
	}
}
