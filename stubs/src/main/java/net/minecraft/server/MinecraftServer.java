// Stand-in for Minecraft's integrated server, the host of the stand-in: it loads the mods as Forge
// would (once a run), keeps one world, its players, scoreboard, game rules and advancements, fires
// the events a server fires, and records what a real game would show (shown()).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class MinecraftServer {
	private static boolean bootstrapped;
	public final LevelData levelData = new LevelData();
	private final Scoreboard scoreboard = new Scoreboard();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ServerLevel overworld;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final List<String> shown = new ArrayList<>();

	public MinecraftServer() {
		bootstrap();
		Minecraft.m_91087_().f_91074_ = null;
		overworld = new ServerLevel(this);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
	}

	// Vanilla entries first, then the mods, their registries, attributes and setup, and the client's
	// keys and entity renderers, once a run.
	private static synchronized void bootstrap() {
		if (bootstrapped)
			return;
		bootstrapped = true;
		List.of(Items.f_41852_, MobEffects.f_19600_, Attributes.f_22276_, EntityType.f_20532_);
		ModLoader.loadMods();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			ModLoader.postModBusEvent(new RegisterEvent(registry));
		ModLoader.postModBusEvent(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		ModLoader.postModBusEvent(new RegisterCapabilitiesEvent());
		ModLoader.postModBusEvent(new FMLCommonSetupEvent());
		ModLoader.postModBusEvent(new RegisterKeyMappingsEvent());
		ModLoader.postModBusEvent(new EntityRenderersEvent.RegisterRenderers());
		Minecraft.m_91087_().m_91290_().reload();
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}

	public List<ServerPlayer> players() {
		return new ArrayList<>(players);
	}

	// A player joins; the first one is the player of the one client.
	public ServerPlayer addPlayer(String name) {
		ServerPlayer player = new ServerPlayer(this, overworld, name, new PlayerAdvancements());
		join(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	private void join(ServerPlayer player) {
		if (Minecraft.m_91087_().f_91074_ == null)
			Minecraft.m_91087_().f_91074_ = player;
		overworld.m_7967_(player);
		players.add(player);
	}

	// A new player entity takes the dead one's place: Clone, then PlayerRespawnEvent.
	public ServerPlayer respawn(ServerPlayer dead) {
		ServerPlayer player = new ServerPlayer(this, overworld, dead.m_6302_(), dead.m_8960_());
		player.m_20084_(dead.m_20148_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
		overworld.removeEntity(dead);
		players.remove(dead);
		if (Minecraft.m_91087_().f_91074_ == dead)
			Minecraft.m_91087_().f_91074_ = null;
		join(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	// One server tick: ServerTickEvent START, every entity's tick (its tick count first), ServerTickEvent END.
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : overworld.entities())
			if (!entity.m_213877_()) {
				entity.f_19797_++;
				entity.m_8119_();
			}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void show(String what) {
		shown.add(what);
	}

	public List<String> shown() {
		return new ArrayList<>(shown);
	}
}
