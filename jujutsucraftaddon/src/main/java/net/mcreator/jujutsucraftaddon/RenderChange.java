/*
 * Renders the Divine Dog Totality mob with a caller-supplied model, choosing between two fixed
 * textures by whether the entity has the addon's Sukuna effect.
 */
package net.mcreator.jujutsucraftaddon;

import net.mcreator.jujutsucraft.entity.DivineDogTotalityEntity;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * The model is generic, so any model built for DivineDogTotalityEntity can be used.
 */
public class RenderChange<M extends EntityModel<DivineDogTotalityEntity>>
		extends MobRenderer<DivineDogTotalityEntity, M> {
	public RenderChange(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, model, shadowRadius);
	}

	// Uses the alternate texture while the entity has the Sukuna effect
	@Override
	public ResourceLocation m_5478_(DivineDogTotalityEntity entity) {
		// The effect is checked on each call, so the texture follows the effect as it is added or
		// removed.
		if (entity.m_21023_(JujutsucraftaddonModMobEffects.SUKUNA.get())) {
			return new ResourceLocation("jujutsucraftaddon:textures/entities/divinedogtotality_with_effect.png");
		}
		return new ResourceLocation("jujutsucraftaddon:textures/entities/divinedogtotality.png");
	}
}
