/*
 * Holds the mod's shared state: static doubles and flags, and a MapVariables holder whose single
 * flag, Monteur, is kept in one client copy and one server copy. MapVariables.get picks the copy
 * for the given world. syncData packs the server copy into a SavedDataSyncMessage sent to every
 * player, and its handler writes the value into the client copy. The message is registered on the
 * mod channel during common setup.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmergencyCarsPoliceHelicopterModVariables {
	/**
	 * Static, so each of these holds one value shared by every world and player, not one per
	 * entity.
	 */
	public static double MoveX = 0;
	public static double MoveY = 0;
	public static double MoveZ = 0;
	public static double YAWAvion = 0;
	public static double yawplayer = 0;
	public static double pitchplayer = 0;
	public static boolean helicopter = false;
	public static boolean Onplane = false;
	public static double AspenVelocidadCarros = 10;
	public static double AspenVelocidadNitro = 20;
	public static double AspenDuracionNitro = 5;
	public static double AspenRecargaNitro = 10;
	public static double AspenTarifaTaxiBloque = 0.1;
	public static double AspenTarifaTaxiBase = 0;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	public static class MapVariables {
		public boolean Monteur = false;
		static MapVariables clientSide = new MapVariables();
		private static MinecraftServer owner;
		private static MapVariables serverSide;

		/**
		 * Sends only when m_5776_ is false, the same test under which get returns server data. The
		 * value is copied into the message now, so a later change needs another call.
		 */
		public void syncData(LevelAccessor world) {
			if (!world.m_5776_())
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The first call from a server creates serverSide with Monteur false, and later calls from
		 * the same server reuse it. A call after m_7654_ returns a different server builds a new
		 * one, so Monteur starts false again.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world.m_5776_() || world.m_7654_() == null)
				return clientSide;
			if (owner != world.m_7654_()) {
				owner = world.m_7654_();
				serverSide = new MapVariables();
			}
			return serverSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final boolean monteur;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.monteur = buffer.readBoolean();
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.monteur = data.Monteur;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.monteur);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On the server side the message is dropped, so only the client copy is ever
				// written here.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.Monteur = message.monteur;
			});
			context.setPacketHandled(true);
		}
	}
}
