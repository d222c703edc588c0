/*
 * Carries a taxi-meter request from a client to the server, made of an int vehicle id and a start
 * flag, which the server passes to TaxiMeter.action together with the sending player.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.procedures.TaxiMeter;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record TaxiMeterActionMessage(int vehicle, boolean start) {
	/**
	 * Reads the id before the flag, matching the order in which encode writes them.
	 */
	public TaxiMeterActionMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130242_(), buffer.readBoolean());
	}

	public static void encode(TaxiMeterActionMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.vehicle);
		buffer.writeBoolean(message.start);
	}

	public static void handle(TaxiMeterActionMessage message, Supplier<NetworkEvent.Context> supplier) {
		NetworkEvent.Context context = supplier.get();
		// A null sender means the message arrived on the client, so it is dropped there but still
		// marked handled.
		if (context.getSender() != null)
			context.enqueueWork(() -> TaxiMeter.action(context.getSender(), message.vehicle, message.start));
		context.setPacketHandled(true);
	}

	/**
	 * Registers the codec and handler at common setup on the mod bus.
	 */
	@SubscribeEvent
	public static void setup(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(TaxiMeterActionMessage.class, TaxiMeterActionMessage::encode, TaxiMeterActionMessage::new,
				TaxiMeterActionMessage::handle);
	}
}
