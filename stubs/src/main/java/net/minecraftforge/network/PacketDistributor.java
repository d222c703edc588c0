// Stand-in for Forge's message targets: which players receive a server message.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player));
	/**
	 * Only players of TrackingRules.level are reached, whereas Forge's ALL reaches every player on
	 * the server.
	 */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(nothing -> TrackingRules.allPlayers());
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> TrackingRules.tracking(entity, true));
	private final Function<T, List<ServerPlayer>> receivers;

	private PacketDistributor(Function<T, List<ServerPlayer>> receivers) {
		this.receivers = receivers;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> receivers.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> receivers.apply(null));
	}

	public record PacketTarget(Supplier<List<ServerPlayer>> players) {
	}
}
