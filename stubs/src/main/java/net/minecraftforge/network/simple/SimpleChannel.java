// Stand-in for Forge's message channel: each message is encoded to a buffer, decoded on the
// other side of this process and handed to its handler with a context; messages wait in a
// queue until the game delivers them, as they would on a connection.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private static final Deque<Runnable> PENDING = new ArrayDeque<>();
	/** The server player whose client runs in this process; set by the game. */
	public static Supplier<ServerPlayer> localPlayer = () -> null;
	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new LinkedHashMap<>();

	private record Codec<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		for (Codec<?> codec : codecs.values())
			if (codec.id() == id)
				throw new IllegalArgumentException("Duplicate message id " + id + " on " + name);
		if (codecs.containsKey(type))
			throw new IllegalArgumentException("Message " + type.getName() + " registered twice on " + name);
		codecs.put(type, new Codec<>(id, encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		ServerPlayer sender = localPlayer.get();
		if (sender != null)
			queue(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		ServerPlayer local = localPlayer.get();
		// Only the local player receives anything; messages for other players are dropped, unlike
		// Forge, which sends to each.
		for (ServerPlayer player : target.players().get())
			if (player == local)
				queue(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void queue(M message, NetworkDirection direction, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder().accept(message, buffer);
		PENDING.add(() -> {
			M decoded = codec.decoder().apply(buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
			codec.handler().accept(decoded, () -> context);
		});
	}

	/** Queues an action that reaches the other side like a message. */
	public static void enqueue(Runnable action) {
		PENDING.add(action);
	}

	/** Delivers every queued message, and those their handlers send in turn. */
	public static void deliverAll() {
		int guard = 0;
		while (!PENDING.isEmpty() && guard++ < 10000)
			PENDING.poll().run();
	}
}
