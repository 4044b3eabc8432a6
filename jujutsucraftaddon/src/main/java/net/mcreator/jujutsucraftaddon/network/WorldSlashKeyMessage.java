/*
 * Carries no data: both constructors and buffer read and write nothing, so the packet's arrival is
 * the whole signal. At common setup the class is registered through addNetworkMessage, with buffer
 * as the encoder, the FriendlyByteBuf constructor as the decoder and handler as the consumer.
 */
package net.mcreator.jujutsucraftaddon.network;

import java.util.function.Supplier;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.mcreator.jujutsucraftaddon.procedures.WorldSlashKeyOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the key is pressed; the server runs the procedure for the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WorldSlashKeyMessage {
	public WorldSlashKeyMessage() {
	}

	public WorldSlashKeyMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(WorldSlashKeyMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(WorldSlashKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Packet handlers run off the main game thread, so the procedure is queued onto it, and
		// getSender supplies the ServerPlayer that sent the packet.
		context.enqueueWork(() -> WorldSlashKeyOnKeyPressedProcedure.execute(context.getSender()));
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsucraftaddonMod.addNetworkMessage(WorldSlashKeyMessage.class, WorldSlashKeyMessage::buffer, WorldSlashKeyMessage::new, WorldSlashKeyMessage::handler);
	}
}
