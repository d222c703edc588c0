/*
 * Keeps the ambulance rear-door flag, stored in entity persistent data under
 * AspenAmbulanceRearOpen, in step between server and clients. send broadcasts the server's current
 * flag to players tracking the vehicle. Tracking pushes the flag to a player who starts tracking
 * an ambulance. The client handler writes the received value into its own copy of the entity.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class RoadDoorStateMessage {
	private final int vehicleId;
	private final boolean open;

	public RoadDoorStateMessage(int vehicleId, boolean open) {
		this.vehicleId = vehicleId;
		this.open = open;
	}

	public RoadDoorStateMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130242_(), buffer.readBoolean());
	}

	public static void buffer(RoadDoorStateMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.vehicleId);
		buffer.writeBoolean(message.open);
	}

	public static void handler(RoadDoorStateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Receipt on the server is ignored; only the client applies the flag.
			if (context.getDirection().getReceptionSide().isClient())
				Client.accept(message);
		});
		context.setPacketHandled(true);
	}

	/**
	 * The references to Minecraft sit in this nested class so they load only when accept runs on
	 * the client.
	 */
	private static final class Client {
		private static void accept(RoadDoorStateMessage message) {
			Minecraft game = Minecraft.m_91087_();
			// With no loaded level, or an id the client does not know, the message is dropped
			// without a retry.
			Entity vehicle = game.f_91073_ == null ? null : game.f_91073_.m_6815_(message.vehicleId);
			if (vehicle != null)
				vehicle.getPersistentData().m_128379_("AspenAmbulanceRearOpen", message.open);
		}
	}

	/**
	 * Reads the flag from the server entity at send time, so callers must update persistent data
	 * before calling this.
	 */
	public static void send(Entity vehicle) {
		EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> vehicle),
				new RoadDoorStateMessage(vehicle.m_19879_(), vehicle.getPersistentData().m_128471_("AspenAmbulanceRearOpen")));
	}

	/**
	 * No bus is given here, unlike the outer class, so tracking events arrive on the default Forge
	 * event bus.
	 */
	@Mod.EventBusSubscriber
	public static final class Tracking {
		@SubscribeEvent
		public static void start(PlayerEvent.StartTracking event) {
			// Only ambulances carry the door flag; a player who starts tracking one gets its
			// current state, since earlier broadcasts went out before they were watching.
			if (!(event.getEntity() instanceof ServerPlayer viewer) || RoadCalibration.type(event.getTarget()) != RoadCalibration.AMBULANCE)
				return;
			Entity vehicle = event.getTarget();
			EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> viewer),
					new RoadDoorStateMessage(vehicle.m_19879_(), vehicle.getPersistentData().m_128471_("AspenAmbulanceRearOpen")));
		}
	}

	@SubscribeEvent
	public static void register(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(RoadDoorStateMessage.class, RoadDoorStateMessage::buffer, RoadDoorStateMessage::new, RoadDoorStateMessage::handler);
	}
}
