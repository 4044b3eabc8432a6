// Stand-in for Minecraft's EntityRenderDispatcher: each entity type's renderer, made from the
// registered providers when the client loads; none (null) for a type with no provider, as in the
// game, whose drawing then fails on it.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	public void reload() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		EntityRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
	}
}
