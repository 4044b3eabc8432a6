package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

class CommandsTest {
	@Test
	void changeLevelSetsJujutsuCraftsPlayerLevel() {
		Host host = new Host();
		ServerPlayer player = host.player();
		host.command(player, "/changelevel 12");
		assertEquals(12, Host.jjc(player).PlayerLevel);
	}
}
