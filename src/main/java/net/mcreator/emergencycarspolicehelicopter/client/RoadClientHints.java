/*
 * Turns presses of the use key and the seat-change key into vehicle requests sent to the server,
 * but only while the client is in a world with no screen open. At the end of each client tick,
 * tick compares the use key with useWasDown to find a fresh press. It then asks select to pick
 * what the player is aiming at on nearby road vehicles: a seat, a door, the ambulance cargo spot
 * or the taxi trunk. select ranks candidate points by targetScore, and tick sends a seat switch or
 * an action message depending on whether the player rides or stands inside that vehicle and
 * carries a vehicle key (heldKey).
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import java.util.Comparator;
import java.util.List;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.mcreator.emergencycarspolicehelicopter.network.RoadActionMessage;
import net.mcreator.emergencycarspolicehelicopter.network.RoadSwitchMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadInterior;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadSecurity;
import net.mcreator.emergencycarspolicehelicopter.procedures.VehicleRepair;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public final class RoadClientHints {
    /**
     * State of the use key at the end of the previous tick, shared across ticks so that a held key
     * fires once instead of every tick.
     */
    private static boolean useWasDown;
    private RoadClientHints() {}

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft minecraft = Minecraft.m_91087_();
        // With no player, no level, or an open screen, the key counts as held, so closing a
        // screen while the key is still held does not count as a fresh press.
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null || minecraft.f_91080_ != null) {
            useWasDown = true;
            return;
        }
        boolean useDown = minecraft.f_91066_.f_92095_.m_90857_();
        // True only on the first tick the key is down, e.g. down, down, up, down gives true,
        // false, false, true.
        boolean useTriggered = useDown && !useWasDown;
        useWasDown = useDown;
        Entity riddenRoad = minecraft.f_91074_.m_20202_();
        // Checked before the use-key edge, so a seat-change click is handled even on ticks without
        // a fresh use press.
        if (EmergencyVehicleKeyMappings.CHANGE_SEAT.m_90859_()) {
            // Prefers the ridden road vehicle; otherwise it takes the first road vehicle within 6
            // blocks of the player's box whose interior contains the player, and seat -1 is sent.
            Entity road = RoadCalibration.isRoad(riddenRoad) ? riddenRoad : minecraft.f_91073_.m_6249_(minecraft.f_91074_, minecraft.f_91074_.m_20191_().m_82400_(6.0), RoadCalibration::isRoad).stream()
                    .filter(candidate -> RoadInterior.contains(minecraft.f_91074_, candidate)).findFirst().orElse(null);
            if (road != null) EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new RoadSwitchMessage(road.m_19879_(), -1));
        }
        if (!useTriggered) return;
        // While VehicleRepair.holdingIron reports true, a use press sends no vehicle message at
        // all.
        if (VehicleRepair.holdingIron(minecraft.f_91074_)) return;
        Selection selection = select(minecraft);
        if (selection == null) return;
        // Cargo and trunk picks always go out as actions with a false flag, whether or not the
        // player is riding.
        if (selection.seat() == -3 || selection.seat() == -4) {
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new RoadActionMessage(selection.vehicle().m_19879_(), selection.seat(), false));
            return;
        }
        // A rider can only switch to a non-negative seat of the vehicle being ridden; door,
        // cargo-less or other-vehicle picks are dropped here.
        if (RoadCalibration.isRoad(riddenRoad)) {
            if (selection.vehicle() == riddenRoad && selection.seat() >= 0) EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new RoadSwitchMessage(riddenRoad.m_19879_(), selection.seat()));
            return;
        }
        // Standing inside the vehicle and aiming at a seat switches to it; a rear-door pick (-2)
        // from inside falls through to the action branch.
        if (RoadInterior.contains(minecraft.f_91074_, selection.vehicle()) && selection.seat() >= 0) {
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new RoadSwitchMessage(selection.vehicle().m_19879_(), selection.seat()));
        } else {
            boolean key = heldKey(minecraft);
            // Holding a key while sneaking sends seat -1 instead of the aimed seat; the boolean is
            // true only with no key, seat 5 picked and sneaking.
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new RoadActionMessage(selection.vehicle().m_19879_(), key && minecraft.f_91074_.m_6144_() ? -1 : selection.seat(), !key && selection.seat() == 5 && minecraft.f_91074_.m_6144_()));
        }
    }

    // Seat codes: >= 0 seats/front doors, -2 rear door, -3 ambulance cargo, -4 taxi trunk
    private static Selection select(Minecraft minecraft) {
        Item chest = Blocks.f_50087_.m_5456_();
        // Sneaking with either of these two items in the main hand suppresses any pick, so tick
        // sends nothing for that press.
        if (minecraft.f_91074_.m_6144_() && (minecraft.f_91074_.m_21205_().m_150930_(Items.f_42416_) || minecraft.f_91074_.m_21205_().m_150930_(chest))) return null;
        Vec3 eye = minecraft.f_91074_.m_20299_(1.0F);
        Vec3 look = minecraft.f_91074_.m_20252_(1.0F).m_82541_();
        List<Entity> vehicles = minecraft.f_91073_.m_6249_(minecraft.f_91074_, minecraft.f_91074_.m_20191_().m_82400_(5.0), RoadCalibration::isRoad);
        // Nearest vehicles come first, so on an exact score tie the earlier, nearer vehicle keeps
        // the pick because later ones must score strictly lower.
        vehicles.sort(Comparator.comparingDouble(minecraft.f_91074_::m_20280_));
        Selection best = null;
        double bestScore = Double.MAX_VALUE;
        for (Entity vehicle : vehicles) {
            // While riding a road vehicle, only that vehicle is considered; others nearby are
            // skipped.
            if (RoadCalibration.isRoad(minecraft.f_91074_.m_20202_()) && minecraft.f_91074_.m_20202_() != vehicle) continue;
            int type = RoadCalibration.type(vehicle);
            // A player counts as rider when riding this vehicle or standing in its interior, which
            // unlocks the ambulance cargo spot and lifts the door-distance and rear-seat limits
            // below.
            boolean rider = minecraft.f_91074_.m_20202_() == vehicle || RoadInterior.contains(minecraft.f_91074_, vehicle);
            Vec3 localEye = RoadCalibration.toLocal(vehicle, eye);
            if (rider && type == RoadCalibration.AMBULANCE && vehicle instanceof AmbulancecarEntity) {
                // Cargo point comes from calibration values 18 to 20, raised 0.30, and is accepted
                // within 1.05 of the view ray.
                Vec3 cargo = RoadCalibration.toWorld(vehicle, new Vec3(RoadCalibration.value(type, 18), RoadCalibration.value(type, 19) + 0.30, RoadCalibration.value(type, 20)));
                double score = targetScore(minecraft, eye, look, cargo, 1.05);
                if (score < bestScore) {
                    bestScore = score;
                    best = new Selection(vehicle, -3);
                }
            }
            if (vehicle instanceof TaxiEntity) {
                // Trunk point uses calibration values 41 to 43 with a 0.85 tolerance; unlike cargo
                // it is offered to riders and outsiders alike.
                Vec3 trunk = RoadCalibration.toWorld(vehicle, new Vec3(RoadCalibration.value(type, 41), RoadCalibration.value(type, 42), RoadCalibration.value(type, 43)));
                double score = targetScore(minecraft, eye, look, trunk, 0.85);
                if (score < bestScore) {
                    bestScore = score;
                    best = new Selection(vehicle, -4);
                }
            }
            for (int seat = 0; seat < RoadCalibration.seatCount(type); seat++) {
                // From outside an ambulance, rear seats (2 and up) are only offered when the
                // rear-open flag is set and the eye, in vehicle space, is no further forward than
                // value 24 minus 1.5 and within value 21 minus 0.4 to value 22 plus 0.4 sideways.
                if (!rider && type == RoadCalibration.AMBULANCE && seat >= 2 && !(vehicle.getPersistentData().m_128471_("AspenAmbulanceRearOpen") && !(localEye.f_82481_ < RoadCalibration.value(type, 24) - 1.5) && !(localEye.f_82479_ < RoadCalibration.value(type, 21) - 0.4) && !(localEye.f_82479_ > RoadCalibration.value(type, 22) + 0.4))) continue;
                if (!rider && seat < 2) {
                    // Seats 0 and 1 map to door points at indices 26 and 29; an outsider must
                    // stand within 1.8 of that door on both local x and z.
                    int door = 26 + seat * 3;
                    if (Math.abs(localEye.f_82479_ - RoadCalibration.value(type, door)) > 1.8 || Math.abs(localEye.f_82481_ - RoadCalibration.value(type, door + 2)) > 1.8) continue;
                }
                // Each seat's point is three calibration values starting at seat*3, lifted 0.6875;
                // seat 5 gets a wider 1.15 tolerance in the next line.
                Vec3 marker = RoadCalibration.toWorld(vehicle, new Vec3(RoadCalibration.value(type, seat * 3), RoadCalibration.value(type, seat * 3 + 1) + 0.6875, RoadCalibration.value(type, seat * 3 + 2)));
                double score = targetScore(minecraft, eye, look, marker, seat == 5 ? 1.15 : 0.85);
                if (score < bestScore) {
                    bestScore = score;
                    best = new Selection(vehicle, seat);
                }
            }
            // Door 2 exists only for the ambulance and is reported as seat -2; doors 0 and 1 are
            // reported as seats 0 and 1.
            for (int door = 0; door < (type == RoadCalibration.AMBULANCE ? 3 : 2); door++) {
                int index = 26 + door * 3;
                Vec3 marker = RoadCalibration.toWorld(vehicle, new Vec3(RoadCalibration.value(type, index), RoadCalibration.value(type, index + 1), RoadCalibration.value(type, index + 2)));
                double score = targetScore(minecraft, eye, look, marker, door == 2 ? 0.55 : 0.62);
                // The rear door may only replace an empty pick or another negative-code pick, so
                // it never overrides an aimed seat or front door even when it scores lower.
                if (score < bestScore && (door != 2 || best == null || best.seat() < 0)) {
                    bestScore = score;
                    best = new Selection(vehicle, door == 2 ? -2 : door);
                }
            }
        }
        if (best != null) return best;
        // Fallback when no point matched: with a key, sneaking, and the crosshair on a road
        // vehicle within 3.25 blocks of the eye, seat 0 of that vehicle is returned.
        if (heldKey(minecraft) && minecraft.f_91074_.m_6144_() && minecraft.f_91077_ instanceof EntityHitResult hit && RoadCalibration.isRoad(hit.m_82443_()) && eye.m_82554_(hit.m_82450_()) <= 3.25) {
            return new Selection(hit.m_82443_(), 0);
        }
        return null;
    }
    /**
     * Lower is better and POSITIVE_INFINITY means rejected; select relies on this ordering through
     * its strict less-than checks.
     */
    private static double targetScore(Minecraft minecraft, Vec3 eye, Vec3 look, Vec3 marker, double radius) {
        Vec3 offset = marker.m_82546_(eye);
        double along = offset.m_82526_(look);
        // along is how far the point lies along the view ray; points behind or almost at the eye,
        // beyond 4.5 along the ray or beyond 4.8 in straight distance are dropped.
        if (along < 0.15 || along > 4.50 || offset.m_82553_() > 4.80) return Double.POSITIVE_INFINITY;
        // Perpendicular gap between the point and the view ray, found by projecting the point onto
        // the ray at along.
        double distance = marker.m_82554_(eye.m_82549_(look.m_82490_(along)));
        if (distance > radius) return Double.POSITIVE_INFINITY;
        BlockHitResult hit = minecraft.f_91073_.m_45547_(new ClipContext(eye, marker, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, minecraft.f_91074_));
        // A block hit closer than the point hides it; the 0.04 added to the squared distance lets
        // a hit right at the point still count as visible.
        if (hit.m_6662_() != HitResult.Type.MISS && hit.m_82450_().m_82557_(eye) + 0.04 < offset.m_82556_()) return Double.POSITIVE_INFINITY;
        // Miss distance dominates: along 2.0 with gap 0.3 scores 0.9 + 0.2 = 1.1, while along 4.0
        // with gap 0.2 scores 0.6 + 0.4 = 1.0 and wins.
        return distance * 3.0 + along * 0.10;
    }
    /**
     * True when either hand holds the ambulance key, the police car key, or a stack
     * RoadSecurity.isMaster accepts.
     */
    private static boolean heldKey(Minecraft minecraft) {
        ItemStack main = minecraft.f_91074_.m_21205_();
        ItemStack off = minecraft.f_91074_.m_21206_();
        return main.m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get()) || off.m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get()) || main.m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get()) || off.m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get()) || RoadSecurity.isMaster(main) || RoadSecurity.isMaster(off);
    }
    private record Selection(Entity vehicle, int seat) {}
}
