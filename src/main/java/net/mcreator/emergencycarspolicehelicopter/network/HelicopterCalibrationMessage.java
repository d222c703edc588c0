/*
 * Carries the full array of helicopter calibration values plus a committed flag, in both
 * directions. A client sends edited values; the server applies them only for senders that
 * EditorAccess.allowed accepts and only for values that pass HelicopterCalibration.valid. It then
 * broadcasts its own snapshot to every client, where acceptSync receives it. On the wire the flag
 * comes first, followed by one double per value.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.procedures.EditorAccess;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterCalibration;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class HelicopterCalibrationMessage {
	/**
	 * The public constructor clones its argument, so later edits to the caller's array do not
	 * change a message that is already queued.
	 */
	private final double[] values;
	private final boolean committed;

	public HelicopterCalibrationMessage(double[] values, boolean committed) {
		this.values = values.clone();
		this.committed = committed;
	}

	public HelicopterCalibrationMessage(FriendlyByteBuf buffer) {
		this.committed = buffer.readBoolean();
		// Reading always expects HelicopterCalibration.VALUE_COUNT doubles after the flag, while
		// buffer() writes as many as the array holds, so senders must pass arrays of exactly that
		// length. The body is one boolean plus 8 bytes per value.
		this.values = new double[HelicopterCalibration.VALUE_COUNT];
		for (int i = 0; i < values.length; i++)
			values[i] = buffer.readDouble();
	}

	public static void buffer(HelicopterCalibrationMessage message, FriendlyByteBuf buffer) {
		buffer.writeBoolean(message.committed);
		for (double value : message.values)
			buffer.writeDouble(value);
	}

	public static void handler(HelicopterCalibrationMessage message, Supplier<NetworkEvent.Context> supplier) {
		NetworkEvent.Context context = supplier.get();
		context.enqueueWork(() -> {
			ServerPlayer sender = context.getSender();
			// A missing sender marks a message from the server, so the values go to the
			// client-side calibration through DistExecutor, which keeps that call off a dedicated
			// server.
			if (sender == null)
				DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> HelicopterCalibration.acceptSync(message.values, message.committed));
			else if (EditorAccess.allowed(sender) && HelicopterCalibration.valid(message.values)) {
				// If apply returns false, nothing is broadcast. The broadcast sends snapshot()
				// rather than the received array, so clients get the server's resulting state.
				// Senders that are not allowed, or values that are not valid, are dropped without
				// a reply.
				if (!HelicopterCalibration.apply(message.values, message.committed))
					return;
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(),
						new HelicopterCalibrationMessage(HelicopterCalibration.snapshot(), message.committed));
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(HelicopterCalibrationMessage.class, HelicopterCalibrationMessage::buffer, HelicopterCalibrationMessage::new,
				HelicopterCalibrationMessage::handler);
	}
}
