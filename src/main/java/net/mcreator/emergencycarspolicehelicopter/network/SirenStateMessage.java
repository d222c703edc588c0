/*
 * Pushes a vehicle's siren flag, kept as a boolean under AspenSirenEnabled in the entity's
 * persistent data, from the server to clients. send broadcasts the current flag to every player
 * tracking the vehicle and to the vehicle itself. Tracking replays the flag to a single player who
 * starts tracking an emergency vehicle, so a player who arrives later still sees the current
 * state. On arrival, the client copies the flag into its own copy of the entity, which it finds by
 * int id.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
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
public final class SirenStateMessage {
    /**
     * Int id that the receiving client looks up in its current level; an id with no entity there
     * makes the message do nothing.
     */
    private final int vehicleId;
    private final boolean enabled;

    public SirenStateMessage(int vehicleId, boolean enabled) {
        this.vehicleId = vehicleId;
        this.enabled = enabled;
    }

    /**
     * Reads the id and then the flag, the same order buffer writes them; changing the order on
     * only one side would misread the packet.
     */
    public SirenStateMessage(FriendlyByteBuf buffer) {
        this(buffer.m_130242_(), buffer.readBoolean());
    }

    public static void buffer(SirenStateMessage message, FriendlyByteBuf buffer) {
        buffer.m_130130_(message.vehicleId);
        buffer.writeBoolean(message.enabled);
    }

    public static void handler(SirenStateMessage message, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // Only the client side applies the state; a copy that reaches the server is still
            // marked handled but otherwise ignored.
            if (context.getDirection().getReceptionSide().isClient()) {
                Client.accept(message);
            }
        });
        context.setPacketHandled(true);
    }

    /**
     * Keeps the references to the client game instance inside a nested class that is only reached
     * from the client branch of handler.
     */
    private static final class Client {
        private static void accept(SirenStateMessage message) {
            Minecraft minecraft = Minecraft.m_91087_();
            // With no level loaded, or no entity for the id, nothing is written.
            Entity vehicle = minecraft.f_91073_ == null ? null : minecraft.f_91073_.m_6815_(message.vehicleId);
            if (vehicle != null) {
                vehicle.getPersistentData().m_128379_("AspenSirenEnabled", message.enabled);
            }
        }
    }

    public static void send(Entity vehicle) {
        EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(
                PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> vehicle),
                new SirenStateMessage(vehicle.m_19879_(),
                        vehicle.getPersistentData().m_128471_("AspenSirenEnabled")));
    }

    @Mod.EventBusSubscriber
    public static final class Tracking {
        /**
         * Runs for every entity a player starts tracking; non-player trackers and entities
         * rejected by ToggleSirenMessage.isEmergencyRoadVehicle, taxis among them, are skipped.
         */
        @SubscribeEvent
        public static void start(PlayerEvent.StartTracking event) {
            if (!(event.getEntity() instanceof ServerPlayer viewer)
                    || !ToggleSirenMessage.isEmergencyRoadVehicle(event.getTarget())) {
                return;
            }
            Entity vehicle = event.getTarget();
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(
                    PacketDistributor.PLAYER.with(() -> viewer),
                    new SirenStateMessage(vehicle.m_19879_(),
                            vehicle.getPersistentData().m_128471_("AspenSirenEnabled")));
        }
    }

    /**
     * Registered on the mod bus at common setup, while Tracking names no bus and so listens on the
     * game event bus.
     */
    @SubscribeEvent
    public static void register(FMLCommonSetupEvent event) {
        EmergencyCarsPoliceHelicopterMod.addNetworkMessage(SirenStateMessage.class, SirenStateMessage::buffer,
                SirenStateMessage::new, SirenStateMessage::handler);
    }
}
