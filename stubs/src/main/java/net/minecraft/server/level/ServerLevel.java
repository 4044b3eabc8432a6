// Stand-in for Minecraft's ServerLevel: the server's one world.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/**
 * m_8767_ returns count here; Minecraft returns how many players received the particles.
 */
public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server) {
		super(server, false);
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		server.show("particle " + particle.id() + " " + x + " " + y + " " + z + " x" + count);
		return count;
	}
}
