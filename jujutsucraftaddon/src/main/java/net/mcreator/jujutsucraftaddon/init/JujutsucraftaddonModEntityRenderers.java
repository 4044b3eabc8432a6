/*
 * Registers client-side renderers for all eleven entity types declared in
 * JujutsucraftaddonModEntities. Each one is a HumanoidMobRenderer whose texture path comes from
 * the type's registry name. Because of Dist.CLIENT this class is subscribed only on the client,
 * and it runs when Forge fires RegisterRenderers.
 */
package net.mcreator.jujutsucraftaddon.init;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsucraftaddonModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		register(event, JujutsucraftaddonModEntities.YUTA_CULLING_GAMES);
		register(event, JujutsucraftaddonModEntities.GEGE_AKUTAMI);
		register(event, JujutsucraftaddonModEntities.HAKARI);
		register(event, JujutsucraftaddonModEntities.GOJO_MANGA);
		register(event, JujutsucraftaddonModEntities.HUSSEIN_DONG);
		register(event, JujutsucraftaddonModEntities.TANJERINA);
		register(event, JujutsucraftaddonModEntities.SUKUNA_NO_SHIRT);
		register(event, JujutsucraftaddonModEntities.IGRIS);
		register(event, JujutsucraftaddonModEntities.SHADOW_1);
		register(event, JujutsucraftaddonModEntities.SHOKO_IERI_SCHOOL);
		register(event, JujutsucraftaddonModEntities.SUKUNA_MANGA);
	}

	// A humanoid on the player model, with the texture textures/entities/<name>.png
	private static <T extends Mob> void register(EntityRenderersEvent.RegisterRenderers event, RegistryObject<EntityType<T>> type) {
		// Worked once per type, outside the factory, so every renderer for that type shares one
		// location. For example, hakari gives jujutsucraftaddon:textures/entities/hakari.png.
		ResourceLocation texture = new ResourceLocation("jujutsucraftaddon:textures/entities/" + type.getId().m_135815_() + ".png");
		// The factory builds a new renderer from each context it receives. 0.5f is the shadow
		// radius, and the model is baked from the given layer.
		event.registerEntityRenderer(type.get(), context -> new HumanoidMobRenderer<T, HumanoidModel<T>>(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f) {
			@Override
			public ResourceLocation m_5478_(T entity) {
				return texture;
			}
		});
	}
}
