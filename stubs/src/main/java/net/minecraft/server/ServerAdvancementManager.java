// Stand-in for Minecraft's ServerAdvancementManager: advancements read from the
// data/<namespace>/advancements/<path>.json files on the classpath.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		if (!advancements.containsKey(id)) {
			String file = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
				if (in == null)
					return null;
				advancements.put(id, new Advancement(id, new ArrayList<>(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria").keySet())));
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read advancement " + file, e);
			}
		}
		return advancements.get(id);
	}
}
