// Stand-in for Minecraft's ServerAdvancementManager: advancements read from the
// data/<namespace>/advancements/<path>.json files on the classpath.
package net.minecraft.server;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;

/**
 * Built once from classpath JSON, keeping only criteria; Minecraft reloads data packs and keeps
 * parents, display and rewards.
 */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		SimpleJsonResourceReloadListener.scan("advancements").forEach((id, json) -> advancements.put(id, new Advancement(id, json.getAsJsonObject().getAsJsonObject("criteria").asMap())));
	}

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	public Collection<Advancement> all() {
		return advancements.values();
	}
}
