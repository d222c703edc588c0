/*
 * Tells clients which seat a passenger occupies in a vehicle, naming both by UUID rather than by
 * entity id. The handler acts only on the client, where it passes the three values to
 * RoadSeats.accept. Fields are written and read in the order passenger, vehicle, seat, and the
 * buffer constructor must match that order.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadSeats;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class RoadSeatMessage {
	private final UUID passenger;
	private final UUID vehicle;
	private final int seat;

	public RoadSeatMessage(UUID passenger, UUID vehicle, int seat) {
		this.passenger = passenger;
		this.vehicle = vehicle;
		this.seat = seat;
	}

	public RoadSeatMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130259_(), buffer.m_130259_(), buffer.m_130242_());
	}

	public static void buffer(RoadSeatMessage message, FriendlyByteBuf buffer) {
		buffer.m_130077_(message.passenger);
		buffer.m_130077_(message.vehicle);
		buffer.m_130130_(message.seat);
	}

	public static void handler(RoadSeatMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued onto the main thread; on a dedicated server DistExecutor skips the call, so a
		// copy received there does nothing.
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> RoadSeats.accept(message.passenger, message.vehicle, message.seat)));
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void register(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(RoadSeatMessage.class, RoadSeatMessage::buffer, RoadSeatMessage::new, RoadSeatMessage::handler);
	}
}
