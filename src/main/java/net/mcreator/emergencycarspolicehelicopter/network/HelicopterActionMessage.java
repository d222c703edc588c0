/*
 * A client-to-server request for a helicopter action, made of an entity id and an action code. The
 * id is written with m_130130_ and read with m_130242_, and the action goes as a single byte, so
 * the reading constructor and buffer() must keep that order. handler() runs on the server thread,
 * resolves the entity in the sender's level, checks it, and then either opens the cargo or boards
 * a seat through HelicopterSystems.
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
public class HelicopterActionMessage {
	private final int entityId;
	/**
	 * The action is read back with readByte, which is signed, so a value above 127 returns
	 * negative. For example, 200 arrives as -56 and matches no handled code.
	 */
	private final int action;

	public HelicopterActionMessage(int entityId, int action) {
		this.entityId = entityId;
		this.action = action;
	}

	public HelicopterActionMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130242_(), buffer.readByte());
	}

	public static void buffer(HelicopterActionMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.entityId);
		buffer.writeByte(message.action);
	}

	public static void handler(HelicopterActionMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			// A null sender means the message did not come from a player connection, so it is
			// dropped.
			if (player == null)
				return;
			Entity helicopter = player.m_9236_().m_6815_(message.entityId);
			// The entity must pass HelicopterSystems.isHelicopter, and m_20280_ from the player to
			// it must not exceed 64; otherwise the request is ignored without a reply.
			if (!HelicopterSystems.isHelicopter(helicopter) || player.m_20280_(helicopter) > 64)
				return;
			// Each request that passes the checks is logged at info level before its code is read.
			// A code of 6 on a helicopter without a chest falls through to the seat branch, where
			// 6 is out of range, so nothing happens. Codes 0 to 5 go to board as the seat index,
			// so 3 boards seat 3.
			EmergencyCarsPoliceHelicopterMod.LOGGER.info("ASPEN helicopter action received: player={}, entity={}, action={}", player.m_36316_().getName(),
					message.entityId, message.action);
			// action 6 opens the cargo, 0-5 pick a seat
			if (message.action == 6 && HelicopterSystems.hasChest(helicopter))
				HelicopterSystems.openCargo(player, helicopter);
			else if (message.action >= 0 && message.action < 6)
				HelicopterSystems.board(player, helicopter, message.action);
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(HelicopterActionMessage.class, HelicopterActionMessage::buffer, HelicopterActionMessage::new,
				HelicopterActionMessage::handler);
	}
}
