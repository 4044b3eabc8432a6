// Stand-in for Minecraft's Advancement: its id and its criteria, each a name and its JSON.
package net.minecraft.advancements;

import java.util.Map;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation m_138327_, Map<String, JsonElement> criteria) {
}
