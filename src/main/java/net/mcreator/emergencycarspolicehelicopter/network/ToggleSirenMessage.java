/*
 * Flips the siren of an emergency vehicle when a player sends a request with no payload. The
 * server picks the vehicle the player rides or, failing that, the nearest qualifying vehicle close
 * by whose key the player holds. It negates that vehicle's AspenSirenEnabled flag, broadcasts the
 * new value through SirenStateMessage.send and reports it to the player. SirenStateMessage also
 * uses isEmergencyRoadVehicle to decide which vehicles have their state replayed to new trackers.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.Comparator;
import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ToggleSirenMessage {
    public static void register() {
        EmergencyCarsPoliceHelicopterMod.addNetworkMessage(ToggleSirenMessage.class,
                ToggleSirenMessage::encode, ToggleSirenMessage::decode, ToggleSirenMessage::handle);
    }

    /**
     * The message has no fields, so nothing is written and decode builds a fresh empty instance.
     */
    private static void encode(ToggleSirenMessage message, FriendlyByteBuf buffer) {}

    private static ToggleSirenMessage decode(FriendlyByteBuf buffer) {
        return new ToggleSirenMessage();
    }

    private static void handle(ToggleSirenMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> toggle(context.getSender()));
        context.setPacketHandled(true);
    }

    private static void toggle(ServerPlayer player) {
        // A null sender, as when the message was received on the client, does nothing.
        if (player == null) return;
        // A qualifying vehicle the player rides is chosen without any key check; only the nearby
        // search below asks for a key.
        Entity target = isEmergencyRoadVehicle(player.m_20202_()) ? player.m_20202_() : null;
        if (target == null) {
            // not riding one: take the closest vehicle nearby whose key is in hand
            target = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(6.0),
                            ToggleSirenMessage::isEmergencyRoadVehicle).stream()
                    .filter(vehicle -> hasRequiredKeyInHand(player, vehicle))
                    .min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
        }
        if (target == null) return;

        // The new value is stored on the server-side entity before send reads it back, so the
        // broadcast carries the flipped state.
        boolean enabled = !target.getPersistentData().m_128471_("AspenSirenEnabled");
        target.getPersistentData().m_128379_("AspenSirenEnabled", enabled);
        SirenStateMessage.send(target);
        player.m_5661_(Component.m_237113_(enabled
                ? "Sirena encendida / Siren on"
                : "Sirena apagada / Siren off"), true);
    }

    /**
     * Accepts both helicopter types, both ambulance types and CarpoliceEntity, but rejects a
     * TaxiEntity even when it is also a CarpoliceEntity.
     */
    public static boolean isEmergencyRoadVehicle(Entity entity) {
        return entity instanceof HelicopterredEntity || entity instanceof HelicopterredsincofreEntity
                || entity instanceof AmbulancecarEntity || entity instanceof AmbulancesincofreEntity
                || (entity instanceof CarpoliceEntity && !(entity instanceof TaxiEntity));
    }

    /**
     * Either hand counts. A CarpoliceEntity needs LLAVECARROPOLICIA, and every other vehicle that
     * reaches this method, helicopters included, needs LLAVEAMBULANCIA.
     */
    private static boolean hasRequiredKeyInHand(Player player, Entity vehicle) {
        if (vehicle instanceof CarpoliceEntity) {
            return player.m_21205_().m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get())
                    || player.m_21206_().m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get());
        }
        return player.m_21205_().m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get())
                || player.m_21206_().m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get());
    }
}
