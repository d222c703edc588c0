/*
 * Handles the player's client-side interaction with nearby helicopters. findSelection casts the
 * player's look ray against helicopters in each helicopter's local frame and picks the crew chest
 * (action 6), a front seat (0 or 1) or a rear seat (2–5). The overlay handler turns that choice
 * into a centred hint, and the tick handler sends it to the server as a HelicopterActionMessage on
 * a fresh press of the key. While the player rides a helicopter vehicle, the tick handler also
 * packs six key states into a bitmask and sends a HelicopterControlMessage whenever the mask
 * changes, and otherwise every fifth tick. Three static fields carry the resend and press-edge
 * state between ticks.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import java.util.Comparator;
import java.util.List;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterActionMessage;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterControlMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.mcreator.emergencycarspolicehelicopter.procedures.VehicleRepair;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public final class HelicopterClientHints {
    /**
     * -1 never equals a mask built from the six bits (0–63), so the first tick in a vehicle always
     * sends.
     */
    private static int lastControls = -1;
    /**
     * Ticks since the last control packet; incremented only while the mask is unchanged, because
     * the || short-circuits.
     */
    private static int keepAlive;
    /**
     * Key state from the previous tick, so an action fires on the press edge and not while the key
     * is held.
     */
    private static boolean useWasDown;

    private HelicopterClientHints() {
    }

    @SubscribeEvent
    public static void renderInteractionHint(RenderGuiOverlayEvent.Post event) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Without a player and a level there is nothing to aim at and no hint is drawn.
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null) {
            return;
        }
        Selection selection = findSelection(minecraft);
        Component message;
        // Display text of the same key mapping that the tick handler watches for presses, put into
        // every hint.
        String interactKey = minecraft.f_91066_.f_92095_.m_90863_().getString();
        if (selection != null) {
            // Actions 2–5 share one rear-seat hint whose first argument counts seats from 1, e.g.
            // action 3 shows seat 2.
            if (selection.action >= 2 && selection.action <= 5) {
                message = Component.m_237110_("message.emergency_cars_police_helicopter.hint_rear",
                        selection.action - 1, interactKey);
            } else {
                // 6 picks the chest text, 0 the pilot text, and any other value (only 1 can reach
                // here) the co-pilot text.
                message = Component.m_237110_(selection.action == 6
                        ? "message.emergency_cars_police_helicopter.hint_chest"
                        : selection.action == 0
                        ? "message.emergency_cars_police_helicopter.hint_pilot"
                        : "message.emergency_cars_police_helicopter.hint_copilot", interactKey);
            }
        } else if (HelicopterSystems.deckHelicopter(minecraft.f_91074_) != null) {
            // With no selection a hint still shows when HelicopterSystems.deckHelicopter returns a
            // helicopter; otherwise nothing is drawn.
            message = Component.m_237110_("message.emergency_cars_police_helicopter.hint_deck",
                    interactKey);
        } else {
            return;
        }
        // Centres the text horizontally from its rendered width, e.g. window width 400 and text
        // width 100 give x = 150; y sits 24 pixels below the middle.
        int x = (event.getWindow().m_85445_() - minecraft.f_91062_.m_92852_(message)) / 2;
        int y = event.getWindow().m_85446_() / 2 + 24;
        event.getGuiGraphics().m_280614_(minecraft.f_91062_, message, x, y, 0xFFFFFF, true);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        // Returns before both the control keep-alive and the click handling whenever f_91080_ is
        // non-null.
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null || minecraft.f_91080_ != null) {
            return;
        }
        Entity vehicle = minecraft.f_91074_.m_20202_();
        if (HelicopterSystems.isVehicle(vehicle)) {
            // Packs six key-down states into bits 1 through 32, so the mask ranges 0–63; e.g. the
            // first and fifth keys held give 1 | 16 = 17.
            int controls = (minecraft.f_91066_.f_92085_.m_90857_() ? 1 : 0)
                    | (minecraft.f_91066_.f_92087_.m_90857_() ? 2 : 0)
                    | (minecraft.f_91066_.f_92086_.m_90857_() ? 4 : 0)
                    | (minecraft.f_91066_.f_92088_.m_90857_() ? 8 : 0)
                    | (minecraft.f_91066_.f_92089_.m_90857_() ? 16 : 0)
                    | (minecraft.f_91066_.f_92091_.m_90857_() ? 32 : 0);
            // A changed mask sends at once and skips the increment; an unchanged one sends on the
            // fifth tick, and both paths reset the counter to 0.
            if (controls != lastControls || ++keepAlive >= 5) {
                EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new HelicopterControlMessage(vehicle.m_19879_(), controls));
                lastControls = controls;
                keepAlive = 0;
            }
        } else {
            // Leaving the vehicle resets the state, so boarding again sends the mask immediately.
            lastControls = -1;
            keepAlive = 0;
        }
        boolean useDown = minecraft.f_91066_.f_92095_.m_90857_();
        // True only on the tick the key goes from up to down; useWasDown is stored before the
        // early return so later ticks compare against it.
        boolean pressed = useDown && !useWasDown;
        useWasDown = useDown;
        // A press while VehicleRepair.holdingIron is true sends no helicopter action.
        if (!pressed || VehicleRepair.holdingIron(minecraft.f_91074_)) {
            return;
        }
        Selection selection = findSelection(minecraft);
        if (selection != null) {
            EmergencyCarsPoliceHelicopterMod.LOGGER.info("ASPEN helicopter action selected: entity={}, action={}",
                    selection.helicopter.m_19879_(), selection.action);
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(
                    new HelicopterActionMessage(selection.helicopter.m_19879_(), selection.action));
            return;
        }
        // With no selection, the first nearby helicopter and the player's position in its local
        // frame are only logged.
        List<Entity> nearby = minecraft.f_91073_.m_6249_(minecraft.f_91074_,
                minecraft.f_91074_.m_20191_().m_82400_(7.0), HelicopterSystems::isHelicopter);
        if (!nearby.isEmpty()) {
            EmergencyCarsPoliceHelicopterMod.LOGGER.info("ASPEN helicopter click without target: playerLocal={}",
                    HelicopterSystems.toLocal(nearby.get(0), minecraft.f_91074_.m_20182_()));
        }
    }

    private static Selection findSelection(Minecraft minecraft) {
        // Eye position and unit look direction, used for a ray that reaches at most 6 blocks.
        Vec3 eye = minecraft.f_91074_.m_20299_(1.0F);
        Vec3 look = minecraft.f_91074_.m_20252_(1.0F).m_82541_();
        // Candidates are helicopters whose boxes touch the player's box grown by 7 blocks in every
        // direction.
        List<Entity> helicopters = minecraft.f_91073_.m_6249_(minecraft.f_91074_,
                minecraft.f_91074_.m_20191_().m_82400_(7.0), HelicopterSystems::isHelicopter);
        // Nearest first, so the chest and front-seat checks, which return at once, favour the
        // closest helicopter.
        helicopters.sort(Comparator.comparingDouble(minecraft.f_91074_::m_20280_));
        Entity selected = null;
        int selectedAction = -1;
        // Used only by the final seat loop, where the hit with the smallest distance along the ray
        // wins across all helicopters.
        double bestDistance = Double.MAX_VALUE;
        for (Entity helicopter : helicopters) {
            // Eye-to-6-blocks segment in local space, used only by the chest box test.
            Vec3 start = HelicopterSystems.toLocal(helicopter, eye);
            Vec3 end = HelicopterSystems.toLocal(helicopter, eye.m_82549_(look.m_82490_(6.0)));
            // Crew chest: its own hitbox, checked before any seat.
            Vec3 playerLocal = HelicopterSystems.toLocal(helicopter, minecraft.f_91074_.m_20182_());
            // The chest is considered only when the player's local z exceeds the chest's
            // calibrated z minus 2, e.g. chest z -3.0 needs player z above -5.0.
            if (HelicopterSystems.hasChest(helicopter) && playerLocal.f_82481_ > HelicopterCalibration.chest(2) - 2.0) {
                Vec3 center = target(6);
                // Box 1.0 wide, 0.625 tall and 0.75 deep around the chest point; it hits if the
                // eye is inside or the segment crosses it.
                AABB chest = new AABB(center.f_82479_ - 0.50, center.f_82480_ - 0.3125,
                        center.f_82481_ - 0.375, center.f_82479_ + 0.50,
                        center.f_82480_ + 0.3125, center.f_82481_ + 0.375);
                if (chest.m_82390_(start) || chest.m_82371_(start, end).isPresent()) {
                    return new Selection(helicopter, 6);
                }
            }
            // From the front section, pick the pilot or co-pilot seat point closest to the line of sight.
            if (playerLocal.f_82481_ < 1.65 && playerLocal.f_82481_ > -1.5) {
                int aimedSeat = -1;
                // Doubles as the cutoff: a seat point must pass within 0.85 of the sight line, and
                // the closer of seats 0 and 1 wins.
                double aimedDistance = 0.85;
                for (int seat = 0; seat <= 1; seat++) {
                    Vec3 target = HelicopterSystems.toWorld(helicopter, target(seat));
                    Vec3 offset = target.m_82546_(eye);
                    // Projecting onto the unit look vector gives the distance along the ray, and
                    // the gap from the seat to that ray point is the miss distance.
                    double along = offset.m_82526_(look);
                    double distance = target.m_82554_(eye.m_82549_(look.m_82490_(along)));
                    // Seat points behind the eye or 5 or more blocks ahead are ignored.
                    if (along > 0.0 && along < 5.0 && distance < aimedDistance) {
                        aimedDistance = distance;
                        aimedSeat = seat;
                    }
                }
                if (aimedSeat >= 0) {
                    return new Selection(helicopter, aimedSeat);
                }
            }
            // Beside the front cabin, looking roughly toward the cockpit picks a front seat by the player's side.
            if (playerLocal.f_82481_ < 1.65 && playerLocal.f_82481_ > -1.5
                    && playerLocal.f_82479_ > -2.6 && playerLocal.f_82479_ < 1.2) {
                // Aims at the midpoint of the two front seats, at local height 1.2.
                Vec3 cockpit = HelicopterSystems.toWorld(helicopter, new Vec3(
                        (HelicopterCalibration.seat(0, 0) + HelicopterCalibration.seat(1, 0)) * 0.5,
                        1.2,
                        (HelicopterCalibration.seat(0, 2) + HelicopterCalibration.seat(1, 2)) * 0.5));
                Vec3 towardCockpit = cockpit.m_82546_(eye);
                // Squared length under 12 means within about 3.46 blocks, and a cosine above 0.45
                // means the look is within about 63 degrees of the cockpit.
                if (towardCockpit.m_82556_() < 12.0 && towardCockpit.m_82541_().m_82526_(look) > 0.45) {
                    // Local x above -0.75 picks seat 0 and anything else seat 1, e.g. x = 0.2
                    // gives 0 and x = -1.4 gives 1.
                    return new Selection(helicopter, playerLocal.f_82479_ > -0.75 ? 0 : 1);
                }
            }
            // Fallback over seats 0–5 of every helicopter that does not return early but keeps the
            // hit closest along the ray.
            for (int action = 0; action <= 6; action++) {
                if (action == 6) continue; // the chest is handled above
                Vec3 target = HelicopterSystems.toWorld(helicopter, target(action));
                Vec3 offset = target.m_82546_(eye);
                double alongRay = offset.m_82526_(look);
                if (alongRay < 0.0 || alongRay > 6.0) continue;
                double cursorDistance = target.m_82554_(eye.m_82549_(look.m_82490_(alongRay)));
                // Front seats get a wider pick radius (0.62) than rear seats (0.52).
                double radius = action < 2 ? 0.62 : 0.52;
                if (cursorDistance <= radius && alongRay < bestDistance) {
                    selected = helicopter;
                    selectedAction = action;
                    bestDistance = alongRay;
                }
            }
        }
        return selected == null ? null : new Selection(selected, selectedAction);
    }

    /** Local aim point for a seat, or for the chest when the action is 6. */
    private static Vec3 target(int action) {
        if (action == 6) {
            return new Vec3(HelicopterCalibration.chest(0), HelicopterCalibration.chest(1),
                    HelicopterCalibration.chest(2));
        }
        // Seat aim points sit 0.08 above the calibrated seat height, and the second argument
        // selects the x, y or z component as 0, 1 or 2.
        return new Vec3(HelicopterCalibration.seat(action, 0), HelicopterCalibration.seat(action, 1) + 0.08,
                HelicopterCalibration.seat(action, 2));
    }

    /**
     * Pairs the helicopter with its action code as the hints read it: 0 pilot, 1 co-pilot, 2–5
     * rear seats, 6 chest.
     */
    private record Selection(Entity helicopter, int action) {
    }
}
