/*
 * Server-to-client record carrying a vehicle's dashboard readings: speed, maximum, charge, boost
 * and trip state, distance and fare. The encoder and the buffer constructor use the same field
 * order, and the client passes the whole record to RoadDashboard.update.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.client.RoadDashboard;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record RoadDashboardMessage(int vehicle, float speed, float maximum, float charge, boolean boosting, boolean tripActive, double distance, double fare) {
	public RoadDashboardMessage(FriendlyByteBuf b) {
		this(b.m_130242_(), b.readFloat(), b.readFloat(), b.readFloat(), b.readBoolean(), b.readBoolean(), b.readDouble(), b.readDouble());
	}

	public static void encode(RoadDashboardMessage m, FriendlyByteBuf b) {
		b.m_130130_(m.vehicle);
		b.writeFloat(m.speed);
		b.writeFloat(m.maximum);
		b.writeFloat(m.charge);
		b.writeBoolean(m.boosting);
		b.writeBoolean(m.tripActive);
		b.writeDouble(m.distance);
		b.writeDouble(m.fare);
	}

	public static void handle(RoadDashboardMessage m, Supplier<NetworkEvent.Context> s) {
		NetworkEvent.Context c = s.get();
		// A copy received on the server is ignored but still marked handled. DistExecutor keeps
		// the client-only RoadDashboard class from loading on a dedicated server.
		if (c.getDirection().getReceptionSide().isClient()) {
			c.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> RoadDashboard.update(m)));
		}
		c.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void setup(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(RoadDashboardMessage.class, RoadDashboardMessage::encode, RoadDashboardMessage::new, RoadDashboardMessage::handle);
	}
}
