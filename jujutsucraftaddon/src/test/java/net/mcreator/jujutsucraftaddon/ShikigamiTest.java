package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class ShikigamiTest {
	/** Job 9: a CTNumber 6 respawn with KEEP_SHIKIGAMI_DEAD on keeps dead shikigami -2 and leaves the rest. */
	@Test
	void respawnWithKeepShikigamiDeadKeepsDeadShikigamiDead() {
		Host host = new Host();
		ServerPlayer player = host.player();
		host.rule(JujutsucraftaddonModGameRules.KEEP_SHIKIGAMI_DEAD, true);
		host.score(player, "CTNumber", 6);
		Host.data(player, "TenShadowsTechnique1", -2);
		Host.data(player, "TenShadowsTechnique13", -2);
		Host.data(player, "TenShadowsTechnique2", 1);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		assertEquals(-2, Host.data(player, "TenShadowsTechnique1"));
		assertEquals(-2, Host.data(player, "TenShadowsTechnique13"));
		assertEquals(1, Host.data(player, "TenShadowsTechnique2"));
		assertFalse(player.getPersistentData().m_128441_("TenShadowsTechnique3"));
	}
}
