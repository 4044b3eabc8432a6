// Stand-in for Minecraft's client: the one client of the stand-in server, whose player is the
// server's first player. It draws nothing and has no screen open, but gives each entity its renderer.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	@Nullable
	public Player f_91074_;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}
}
