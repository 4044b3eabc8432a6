// Stand-in for JujutsuCraft, the mod this one adds to: its registries, and the CTNumber objective.
package net.mcreator.jujutsucraft;

import net.mcreator.jujutsucraft.init.JujutsucraftModAttributes;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("jujutsucraft")
public class JujutsucraftMod {
	public JujutsucraftMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JujutsucraftModItems.REGISTRY.register(bus);
		JujutsucraftModEntities.REGISTRY.register(bus);
		JujutsucraftModMobEffects.REGISTRY.register(bus);
		JujutsucraftModAttributes.REGISTRY.register(bus);
	}

	// The cursed technique number of each player, by name.
	@SubscribeEvent
	public void onServerStarting(ServerStartingEvent event) {
		Scoreboard scoreboard = event.getServer().m_129896_();
		if (scoreboard.m_83477_("CTNumber") == null)
			scoreboard.m_83436_("CTNumber", ObjectiveCriteria.f_83588_, Component.m_237113_("CTNumber"), ObjectiveCriteria.RenderType.INTEGER);
	}
}
