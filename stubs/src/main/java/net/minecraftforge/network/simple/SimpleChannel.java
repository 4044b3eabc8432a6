// Stand-in for Forge's SimpleChannel. A message to the server is encoded, decoded and handled in
// this process, sent by the player of the one client. A message to a client is encoded and
// decoded, then recorded on the server: the stand-in draws no client.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		void deliver(Object message, NetworkEvent.Context context) {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept((M) message, buffer);
			M received = decoder.apply(buffer);
			if (context.getDirection() == NetworkDirection.PLAY_TO_SERVER)
				handler.accept(received, () -> context);
		}
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored and a second registration of the same class replaces the first,
		// while Forge uses the index as the message's discriminator.
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	private Message<?> registered(Object message) {
		Message<?> registered = messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		return registered;
	}

	public void sendToServer(Object message) {
		registered(message).deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, (ServerPlayer) Minecraft.m_91087_().f_91074_));
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		registered(message).deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
		if (target.target() instanceof ServerPlayer player)
			player.f_8924_.show("packet " + name + " " + message.getClass().getSimpleName() + " to " + player.m_6302_());
	}
}
