// Stand-in for Minecraft's ServerPlayer: its server, its game mode and its advancement progress.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private final PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, PlayerAdvancements advancements) {
		super(level, name);
		this.f_8924_ = server;
		this.advancements = advancements;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}
}
