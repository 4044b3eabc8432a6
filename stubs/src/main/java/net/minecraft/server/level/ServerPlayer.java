// Stand-in for Minecraft's ServerPlayer: its server, its game mode and its advancement progress.
// Each tick it awards the inventory_changed criteria whose items its inventory holds, as the
// inventory menu's listener does for the slots that changed.
package net.minecraft.server.level;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.advancements.Advancement;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private final PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, PlayerAdvancements advancements) {
		super(level, name);
		this.f_8924_ = server;
		this.advancements = advancements;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		for (Advancement advancement : f_8924_.m_129889_().all())
			advancement.criteria().forEach((name, criterion) -> {
				JsonObject json = criterion.getAsJsonObject();
				if (json.get("trigger").getAsString().equals("minecraft:inventory_changed") && holdsEach(json.getAsJsonObject("conditions").getAsJsonArray("items")))
					advancements.m_135988_(advancement, name);
			});
	}

	// Whether, for each item predicate, a stack in the inventory is one of its items.
	private boolean holdsEach(Iterable<JsonElement> predicates) {
		for (JsonElement predicate : predicates)
			if (m_150109_().all().stream().noneMatch(stack -> !stack.m_41619_() && predicate.getAsJsonObject().getAsJsonArray("items").contains(new JsonPrimitive(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()))))
				return false;
		return true;
	}
}
