/*
 * These tests run the addon's chat commands through Host and check the variables each one writes,
 * both JujutsuCraft's and the addon's.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

class CommandsTest {
	@Test
	void changeCommandsSetJujutsuCraftsTechniqueCursePowerFameAndLevel() {
		Host host = new Host();
		ServerPlayer player = host.player();
		host.command(player, "/changelevel 12");
		host.command(player, "/changecttechnique 3.5");
		host.command(player, "/changecursepowerformerbase 250");
		host.command(player, "/changefame -7");
		// changecttechnique writes PlayerTechniqueUsedNumber and keeps the fraction of 3.5.
		assertEquals(3.5, Host.jjc(player).PlayerTechniqueUsedNumber);
		assertEquals(250, Host.jjc(player).PlayerCursePowerFormer);
		assertEquals(-7, Host.jjc(player).PlayerFame);
		assertEquals(12, Host.jjc(player).PlayerLevel);
		// Four change commands send as many player_variables packets to this player.
		assertEquals(4, host.shown("packet jujutsucraft:player_variables to " + player.m_6302_()).size());
	}

	@Test
	void cursedLevelOverwritesCursedLevel() {
		Host host = new Host();
		ServerPlayer player = host.player();
		Host.vars(player).CursedLevel = 500;
		// The command replaces 500 with 2400 instead of adding to it.
		host.command(player, "/cursedlevel 2400");
		assertEquals(2400, Host.vars(player).CursedLevel);
	}

	/** Each trait command stores the word typed. */
	@Test
	void everyTraitCommandSetsTrait() {
		Host host = new Host();
		ServerPlayer player = host.player();
		String[][] commands = { { "changetrait", "Gifted" }, { "changetraittwo", "Cursed" }, { "changetrait3", "Speedy" }, { "changetrait4", "Strong" },
				{ "changetrait5", "Resistant" }, { "changetrait6", "Healthy" } };
		// All six commands write the same Trait field, so each is checked right after it runs,
		// before the next one overwrites it; the command name labels any failure.
		for (String[] command : commands) {
			host.command(player, "/" + command[0] + " " + command[1]);
			assertEquals(command[1], Host.vars(player).Trait, command[0]);
		}
	}

	@Test
	void clanAbeSetsClans() {
		Host host = new Host();
		ServerPlayer player = host.player();
		host.command(player, "/clanabe Abe");
		assertEquals("Abe", Host.vars(player).Clans);
	}
}
