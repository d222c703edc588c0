/*
 * Carries a player's request to act on a road vehicle from client to server, as an entity id, a
 * seat or action code, and a flag passed on to boarding. The handler runs on the server thread and
 * looks up the vehicle. It rejects codes outside the range from -4 up to the vehicle's seat count.
 * It then either runs one of the negative action codes or boards the requested seat. Most branches
 * first require, through nearVisible, that a calibrated point on the vehicle is close to the
 * player's eyes and not hidden by blocks.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.procedures.LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadSecurity;
import net.mcreator.emergencycarspolicehelicopter.world.inventory.AmbulanceguiMenu;
import net.mcreator.emergencycarspolicehelicopter.world.inventory.TaxiguiMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class RoadActionMessage {
	private final int vehicleId;
	private final int seat;
	/**
	 * Passed unchanged to requestEntry for ordinary seats; the negative action codes ignore it.
	 */
	private final boolean loadMob;

	public RoadActionMessage(int vehicleId, int seat, boolean loadMob) {
		this.vehicleId = vehicleId;
		this.seat = seat;
		this.loadMob = loadMob;
	}

	/**
	 * Reads the fields in the same order buffer writes them; changing only one side misreads every
	 * later field.
	 */
	public RoadActionMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130242_(), buffer.m_130242_(), buffer.readBoolean());
	}

	public static void buffer(RoadActionMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.vehicleId);
		buffer.m_130130_(message.seat);
		buffer.writeBoolean(message.loadMob);
	}

	public static void handler(RoadActionMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued so the vehicle lookup and any world changes happen on the server
		// thread rather than the network thread.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			Entity vehicle = player.m_9236_().m_6815_(message.vehicleId);
			// Rejects unknown ids, entities that RoadCalibration does not treat as road vehicles,
			// and codes out of range; for a vehicle with 4 seats, codes -4 to 3 pass.
			if (vehicle == null || !RoadCalibration.isRoad(vehicle) || message.seat < -4 || message.seat >= RoadCalibration.seatCount(RoadCalibration.type(vehicle)))
				return;
			// Negative seat values select special actions: -1 security, -2 rear door, -3 ambulance cargo, -4 taxi trunk
			if (message.seat == -1) {
				// The security toggle checks only distance, against 64.0, with no line-of-sight
				// test.
				if (player.m_20280_(vehicle) <= 64.0D)
					RoadSecurity.toggle(player, vehicle);
				return;
			}
			if (message.seat == -2) {
				// 32 is a fixed calibration offset, so nearVisible reads values 32, 33 and 34 for
				// this check.
				if (nearVisible(player, vehicle, 32, false))
					LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure.toggleRearDoor(player, vehicle);
				return;
			}
			if (message.seat == -3) {
				// Cargo opens only when the entity really is an ambulance, so another road type
				// sending -3 does nothing.
				if (vehicle instanceof AmbulancecarEntity ambulance && nearVisible(player, vehicle, 18, false)) {
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237115_("gui.emergency_cars_police_helicopter.ambulance_cargo");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player occupant) {
							// The server-side menu is built from the same three fields that the
							// lambda below sends to the client: the player position, a zero byte
							// and the vehicle id. Both writers must keep the same order.
							FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
							buf.m_130064_(player.m_20183_());
							buf.writeByte(0);
							buf.m_130130_(ambulance.m_19879_());
							return new AmbulanceguiMenu(id, inventory, buf);
						}
					}, buf -> {
						buf.m_130064_(player.m_20183_());
						buf.writeByte(0);
						buf.m_130130_(ambulance.m_19879_());
					});
				}
				return;
			}
			if (message.seat == -4) {
				if (vehicle instanceof TaxiEntity taxi && nearVisible(player, vehicle, 41, false)) {
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("Taxi ASPEN \u2014 maletero");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player occupant) {
							// Same layout as the ambulance branch, with the taxi id and
							// TaxiguiMenu in its place.
							FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
							buf.m_130064_(player.m_20183_());
							buf.writeByte(0);
							buf.m_130130_(taxi.m_19879_());
							return new TaxiguiMenu(id, inventory, buf);
						}
					}, buf -> {
						buf.m_130064_(player.m_20183_());
						buf.writeByte(0);
						buf.m_130130_(taxi.m_19879_());
					});
				}
				return;
			}
			// Each seat owns three consecutive calibration values, so seat 2 reads indices 6, 7
			// and 8; the true flag raises the marker by 0.6875.
			if (!nearVisible(player, vehicle, message.seat * 3, true))
				return;
			LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure.requestEntry(player, vehicle, message.seat, message.loadMob);
		});
		// The packet is marked handled at once; the queued work runs later, and its early returns
		// send nothing back.
		context.setPacketHandled(true);
	}

	// True when the calibrated marker is within 5 blocks of the player's eyes and not blocked by terrain
	private static boolean nearVisible(ServerPlayer player, Entity vehicle, int index, boolean seat) {
		int type = RoadCalibration.type(vehicle);
		// The values at index, index + 1 and index + 2 are the marker's local x, y and z, which
		// toWorld places relative to the vehicle.
		Vec3 marker = RoadCalibration.toWorld(vehicle,
				new Vec3(RoadCalibration.value(type, index), RoadCalibration.value(type, index + 1) + (seat ? 0.6875D : 0.0D), RoadCalibration.value(type, index + 2)));
		Vec3 eye = player.m_146892_();
		// 25.0 is the square of the 5-block limit, so this compares squared distances.
		if (eye.m_82557_(marker) > 25.0D)
			return false;
		// The ray stops at block collision shapes and ignores fluids, so water does not hide a
		// marker.
		BlockHitResult block = player.m_9236_().m_45547_(new ClipContext(eye, marker, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		// Visible when the ray hits nothing, or when the hit is no closer than the marker give or
		// take 0.04 of squared distance, so a marker resting against a block surface still counts.
		return block.m_6662_() == HitResult.Type.MISS || block.m_82450_().m_82557_(eye) + 0.04D >= eye.m_82557_(marker);
	}

	@SubscribeEvent
	public static void register(FMLCommonSetupEvent event) {
		// Registers the encoder, the buffer constructor as decoder, and the handler.
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(RoadActionMessage.class, RoadActionMessage::buffer, RoadActionMessage::new, RoadActionMessage::handler);
	}
}
