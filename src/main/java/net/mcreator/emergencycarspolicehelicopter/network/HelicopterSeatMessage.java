/*
 * A server-to-client message that tells clients which seat a passenger occupies. It carries the
 * passenger's entity id and a seat number. On the client, applyClient finds the entity in the
 * client level and stores the seat as the AspenHelicopterSeat integer in that entity's persistent
 * data.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class HelicopterSeatMessage {
	private final int passengerId;
	/**
	 * The seat travels as one unsigned byte, so only 0 to 255 arrive intact; 256 arrives as 0.
	 */
	private final int seat;

	public HelicopterSeatMessage(int passengerId, int seat) {
		this.passengerId = passengerId;
		this.seat = seat;
	}

	public HelicopterSeatMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130242_(), buffer.readUnsignedByte());
	}

	public static void buffer(HelicopterSeatMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.passengerId);
		buffer.writeByte(message.seat);
	}

	public static void handler(HelicopterSeatMessage message, Supplier<NetworkEvent.Context> supplier) {
		NetworkEvent.Context context = supplier.get();
		// The work is queued onto the main thread and runs only on the client dist, so Minecraft
		// is never referenced on a dedicated server.
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> applyClient(message)));
		context.setPacketHandled(true);
	}

	private static void applyClient(HelicopterSeatMessage message) {
		Minecraft minecraft = Minecraft.m_91087_();
		// With no client level there is nowhere to look the entity up, so the update is dropped.
		if (minecraft.f_91073_ == null)
			return;
		Entity passenger = minecraft.f_91073_.m_6815_(message.passengerId);
		// An id this client does not know is skipped, and the seat is not kept for later.
		if (passenger != null)
			passenger.getPersistentData().m_128405_("AspenHelicopterSeat", message.seat);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(HelicopterSeatMessage.class, HelicopterSeatMessage::buffer, HelicopterSeatMessage::new,
				HelicopterSeatMessage::handler);
	}
}
