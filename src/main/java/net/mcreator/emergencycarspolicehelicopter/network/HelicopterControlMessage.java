/*
 * A client-to-server message that carries a helicopter's entity id and a control state in one
 * byte. handler() runs on the server thread. It passes the controls to
 * HelicopterSystems.setControls only when the target passes isVehicle, the sender's m_20202_() is
 * that same entity, and isDriver accepts the sender.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class HelicopterControlMessage {
	private final int helicopterId;
	/**
	 * Only the low 8 bits survive the trip, because writeByte keeps them and readUnsignedByte
	 * returns 0 to 255. So 256 arrives as 0 and 300 as 44.
	 */
	private final int controls;

	public HelicopterControlMessage(int helicopterId, int controls) {
		this.helicopterId = helicopterId;
		this.controls = controls;
	}

	public HelicopterControlMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130242_(), buffer.readUnsignedByte());
	}

	public static void buffer(HelicopterControlMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.helicopterId);
		buffer.writeByte(message.controls);
	}

	public static void handler(HelicopterControlMessage message, Supplier<NetworkEvent.Context> supplier) {
		NetworkEvent.Context context = supplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			Entity helicopter = player.m_9236_().m_6815_(message.helicopterId);
			// Messages from passengers, or from players riding a different entity, are ignored
			// without a reply.
			if (HelicopterSystems.isVehicle(helicopter) && player.m_20202_() == helicopter && HelicopterSystems.isDriver(player))
				HelicopterSystems.setControls(helicopter, message.controls);
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(HelicopterControlMessage.class, HelicopterControlMessage::buffer, HelicopterControlMessage::new,
				HelicopterControlMessage::handler);
	}
}
