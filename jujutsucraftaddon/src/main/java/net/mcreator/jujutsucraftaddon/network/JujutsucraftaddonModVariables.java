/*
 * Keeps thirteen values for each player in a Forge capability that is attached to every Player,
 * saved with the entity and mirrored to that player's client. The provider owns one
 * PlayerVariables, and writeNBT and readNBT turn it into a compound tag and back, both for saving
 * and for the sync packet. Login, respawn and dimension-change handlers call syncPlayerVariables.
 * The client's handler copies the received values into its own player's instance. On clone, each
 * field is carried over to the new Player object.
 */
package net.mcreator.jujutsucraftaddon.network;

import java.util.function.Supplier;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftaddonModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Runs on the MOD bus at common setup and gives the channel the sync packet's encoder,
		// decoder and handler.
		JujutsucraftaddonMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class lets the CapabilityManager token in PLAYER_VARIABLES_CAPABILITY
		// resolve to a live capability.
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus named, this nested class listens on Forge's game event bus rather than the MOD
	 * lifecycle bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync only runs where the level's m_5776_ is false. If the player lacks the
			// capability, orElse yields a fresh instance, so the client receives all default
			// values.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// A respawned player is a new object that clonePlayer filled without syncing, so its
			// client gets the copied values here.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		// Every variable is persistent, so all of them are copied, after a death or not.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// When either player lacks the capability, orElse gives a throwaway instance: copying
			// onto a throwaway clone changes nothing, and copying from one writes defaults.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// This list, writeNBT, readNBT and the sync handler each name all thirteen fields. A
			// new field must be added to all four, or it is lost at that step.
			clone.AnimationDefense = original.AnimationDefense;
			clone.CursedLevel = original.CursedLevel;
			clone.HealthAttribute = original.HealthAttribute;
			clone.Limb = original.Limb;
			clone.Timer1 = original.Timer1;
			clone.Clans = original.Clans;
			clone.ClanSlot2 = original.ClanSlot2;
			clone.Trait = original.Trait;
			clone.InfusedDomain = original.InfusedDomain;
			clone.IsVessel = original.IsVessel;
			clone.SimpleDomain = original.SimpleDomain;
			clone.WorldSlash = original.WorldSlash;
			clone.save = original.save;
		}
	}

	/**
	 * Compared by identity in getCapability, so this single static instance is the key every
	 * caller must use.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get no provider, so for them getCapability returns empty and
			// callers fall back through orElse or ifPresent.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("jujutsucraftaddon", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Both fields are final and the LazyOptional always hands out this same object. Updates
		 * must therefore change its fields rather than replace it, as the sync handler does.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving to disk uses the same writeNBT and readNBT pair as the network packet, so
			// both formats match.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Public mutable fields defaulting to 0, an empty string and false; procedures edit them
	 * directly and must call syncPlayerVariables for the client to see the change.
	 */
	public static class PlayerVariables {
		public double AnimationDefense = 0;
		public double CursedLevel = 0;
		public double HealthAttribute = 0;
		public double Limb = 0;
		public double Timer1 = 0;
		public String Clans = "";
		public String ClanSlot2 = "";
		public String Trait = "";
		public boolean InfusedDomain = false;
		public boolean IsVessel = false;
		public boolean SimpleDomain = false;
		public boolean WorldSlash = false;
		public boolean save = false;

		public void syncPlayerVariables(Entity entity) {
			// Entities that are not a ServerPlayer, including players on the client side, are
			// skipped without error; otherwise the packet goes to that one player only.
			if (entity instanceof ServerPlayer serverPlayer)
				JujutsucraftaddonMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Doubles, strings and booleans each go through their own setter, keyed by the exact
			// field name, and readNBT must use the same keys.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("AnimationDefense", AnimationDefense);
			nbt.m_128347_("CursedLevel", CursedLevel);
			nbt.m_128347_("HealthAttribute", HealthAttribute);
			nbt.m_128347_("Limb", Limb);
			nbt.m_128347_("Timer1", Timer1);
			nbt.m_128359_("Clans", Clans);
			nbt.m_128359_("ClanSlot2", ClanSlot2);
			nbt.m_128359_("Trait", Trait);
			nbt.m_128379_("InfusedDomain", InfusedDomain);
			nbt.m_128379_("IsVessel", IsVessel);
			nbt.m_128379_("SimpleDomain", SimpleDomain);
			nbt.m_128379_("WorldSlash", WorldSlash);
			nbt.m_128379_("save", save);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// A tag that is not a CompoundTag throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			AnimationDefense = nbt.m_128459_("AnimationDefense");
			CursedLevel = nbt.m_128459_("CursedLevel");
			HealthAttribute = nbt.m_128459_("HealthAttribute");
			Limb = nbt.m_128459_("Limb");
			Timer1 = nbt.m_128459_("Timer1");
			Clans = nbt.m_128461_("Clans");
			ClanSlot2 = nbt.m_128461_("ClanSlot2");
			Trait = nbt.m_128461_("Trait");
			InfusedDomain = nbt.m_128471_("InfusedDomain");
			IsVessel = nbt.m_128471_("IsVessel");
			SimpleDomain = nbt.m_128471_("SimpleDomain");
			WorldSlash = nbt.m_128471_("WorldSlash");
			save = nbt.m_128471_("save");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// On the decoding side, a fresh PlayerVariables is built and filled from the compound
			// that buffer wrote.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps a reference to the live instance rather than a snapshot; its fields are read
			// only when buffer runs.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Values are applied only on the receiving client; a copy reaching the server is
				// dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Writes into the existing instance of the player held by Minecraft, keeping
					// the object the provider hands out. If the capability is absent, a throwaway
					// instance absorbs the copy.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.AnimationDefense = message.data.AnimationDefense;
					variables.CursedLevel = message.data.CursedLevel;
					variables.HealthAttribute = message.data.HealthAttribute;
					variables.Limb = message.data.Limb;
					variables.Timer1 = message.data.Timer1;
					variables.Clans = message.data.Clans;
					variables.ClanSlot2 = message.data.ClanSlot2;
					variables.Trait = message.data.Trait;
					variables.InfusedDomain = message.data.InfusedDomain;
					variables.IsVessel = message.data.IsVessel;
					variables.SimpleDomain = message.data.SimpleDomain;
					variables.WorldSlash = message.data.WorldSlash;
					variables.save = message.data.save;
				}
			});
			// Marked handled at once, while the copy itself runs later in the queued task.
			context.setPacketHandled(true);
		}
	}
}
