package net.mcreator.jujutsucraftaddon.example;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;

/**
 * Does the host's part: starts the stand-in server, which loads the mod as Forge would, then a
 * player types a command and kills a sorcerer. What it prints is what the mod computed.
 */
public class Example {
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.addPlayer("Player");
		Monster monster = EntityType.f_20501_.m_262496_(server.m_129783_(), new BlockPos(2, 0, 0), MobSpawnType.MOB_SUMMONED);
		monster.getPersistentData().m_128379_("JujutsuSorcerer", true);

		server.m_129892_().m_230957_(player.m_20203_(), "/cursedlevel 2395");
		while (monster.m_6084_())
			player.m_5706_(monster);

		JujutsucraftaddonModVariables.PlayerVariables variables = player.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		System.out.println("CursedLevel: " + variables.CursedLevel);
		for (ItemStack stack : player.m_150109_().f_35974_)
			if (!stack.m_41619_())
				System.out.println("Given: " + stack);
		System.out.println("extension_technique done: "
				+ player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:extension_technique"))).m_8193_());
	}
}
