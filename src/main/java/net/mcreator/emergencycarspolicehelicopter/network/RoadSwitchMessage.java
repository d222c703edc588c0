/*
 * Server-side handling of a request to change or take a seat in a road vehicle. The sender must be
 * within range and either riding the vehicle or inside its interior. The target is a seat index,
 * or -1 for the next free seat. Riders are moved with RoadSeats.move and others are boarded with
 * RoadSeats.board; the player gets a status message when the seat is occupied or the change
 * succeeds.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadInterior;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadSeats;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class RoadSwitchMessage {
	private final int vehicleId;
	private final int targetSeat;

	public RoadSwitchMessage(int vehicleId, int targetSeat) {
		this.vehicleId = vehicleId;
		this.targetSeat = targetSeat;
	}

	public RoadSwitchMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130242_(), buffer.m_130242_());
	}

	public static void buffer(RoadSwitchMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.vehicleId);
		buffer.m_130130_(message.targetSeat);
	}

	public static void handler(RoadSwitchMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			Entity vehicle = player.m_9236_().m_6815_(message.vehicleId);
			if (!RoadCalibration.isRoad(vehicle) || player.m_20280_(vehicle) > 64.0D)
				return;

			boolean riding = player.m_20202_() == vehicle;
			// A player who is not riding may switch only from inside the vehicle's interior as
			// RoadInterior defines it.
			if (!riding && !RoadInterior.contains(player, vehicle))
				return;

			int count = RoadCalibration.seatCount(RoadCalibration.type(vehicle));
			int seat = message.targetSeat;
			// -1 picks the next free seat after the current one
			if (seat == -1) {
				// A player who is not riding starts the search as if seated in seat 1, so with 4
				// seats the candidates are 2, 3 and 0.
				int current = riding ? RoadSeats.seatOf(vehicle, player) : 1;
				seat = -1;
				// Starting at 1 skips the current seat; with 4 seats and current seat 2 the order
				// is 3, 0, 1. If none is free, seat stays -1 and the range check below rejects it.
				for (int index = 1; index < count; index++) {
					int candidate = (current + index) % count;
					if (RoadSeats.free(vehicle, candidate)) {
						seat = candidate;
						break;
					}
				}
			}
			if (seat < 0 || seat >= count)
				return;
			// Asking for the seat the player already holds does nothing and sends no message.
			if (riding && seat == RoadSeats.seatOf(vehicle, player))
				return;
			if (!RoadSeats.free(vehicle, seat)) {
				player.m_5661_(Component.m_237115_("message.emergency_cars_police_helicopter.seat_occupied"), true);
				return;
			}

			boolean success = riding ? RoadSeats.move(player, vehicle, seat) : RoadSeats.board(player, vehicle, seat);
			// Success is reported with the seat shown one-based, so seat 0 appears as 1; a failed
			// move or board sends no message.
			if (success)
				player.m_5661_(Component.m_237110_("message.emergency_cars_police_helicopter.seat_changed", seat + 1), true);
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void register(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(RoadSwitchMessage.class, RoadSwitchMessage::buffer, RoadSwitchMessage::new, RoadSwitchMessage::handler);
	}
}
