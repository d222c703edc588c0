/*
 * Runs the shared seating, flight and deck logic for the mod's helicopters and road vehicles from
 * Forge event handlers. Boarding stores a seat index in the rider's persistent data, and that
 * index drives passenger placement, pilot detection and where a dismounting player is put back. A
 * server level tick moves each piloted vehicle from a six-bit control mask that setControls stores
 * with a timestamp, and hands unpiloted ones to descent or road handling. A player tick keeps
 * players standing on a helicopter's cabin floor carried along with it through a per-player deck
 * map, and completes the exits that onDismount queues. toLocal and toWorld tie all of this to
 * HelicopterCalibration's floor and seat coordinates.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblacksincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterCalibrationMessage;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterSeatMessage;
import net.mcreator.emergencycarspolicehelicopter.network.RoadDashboardMessage;
import net.mcreator.emergencycarspolicehelicopter.world.inventory.HelicopterguiMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public final class HelicopterSystems {
   /**
    * Persistent-data key on the rider holding its seat index: 0 pilot, 1 copilot and 2 to 5 rear
    * passengers, as board's messages and the clamps to 0..5 show.
    */
   private static final String SEAT = "AspenHelicopterSeat";
   /**
    * Key on the vehicle for the latest control mask, kept to six bits: 1 forward, 2 back, 8 and 4
    * steer in opposite directions, 16 up and 32 down, with 16 also passed to RoadNitro as the
    * boost request.
    */
   private static final String CONTROLS = "AspenHelicopterControls";
   /**
    * Key on the vehicle for the game time of the last setControls call; the level tick ignores
    * masks older than 10 ticks.
    */
   private static final String LAST_CONTROLS = "AspenHelicopterLastControls";
   /**
    * Per-player record of the helicopter whose floor the player stands on, with that helicopter's
    * position and yaw at the last update, used to carry the player along. Weak keys let entries go
    * with the player object, and the synchronized wrapper locks each map call.
    */
   private static final Map<Player, DeckState> DECK = Collections.synchronizedMap(new WeakHashMap<>());
   /**
    * Dismounts waiting to be finished, written by onDismount and consumed by finishExit on a later
    * player tick once the player no longer rides.
    */
   private static final Map<Player, ExitState> EXITS = Collections.synchronizedMap(new WeakHashMap<>());

   private HelicopterSystems() {
   }

   /**
    * Matches the six helicopter classes, with and without chest; a null entity fails every
    * instanceof test and yields false.
    */
   public static boolean isHelicopter(Entity entity) {
      return entity instanceof HelicopterblackEntity || entity instanceof HelicopterblacksincofreEntity || entity instanceof HelicoptermilitarEntity || entity instanceof HelicoptermilitarsincofreEntity || entity instanceof HelicopterredEntity || entity instanceof HelicopterredsincofreEntity;
   }

   /**
    * Only the three chest classes; the sincofre variants without a chest are the ones modelOffsetX
    * shifts.
    */
   public static boolean hasChest(Entity entity) {
      return entity instanceof HelicopterblackEntity || entity instanceof HelicoptermilitarEntity || entity instanceof HelicopterredEntity;
   }

   public static boolean isRoadVehicle(Entity entity) {
      return entity instanceof AmbulancecarEntity || entity instanceof AmbulancesincofreEntity || entity instanceof CarpoliceEntity;
   }

   public static boolean isVehicle(Entity entity) {
      return isHelicopter(entity) || isRoadVehicle(entity);
   }

   /**
    * A null player gives a null vehicle, which isRoadVehicle rejects, so RoadSeats is only asked
    * about real road-vehicle riders.
    */
   public static boolean isDriver(Entity player) {
      Entity vehicle = player == null ? null : player.m_20202_();
      return isPilot(player) || isRoadVehicle(vehicle) && RoadSeats.driver(player);
   }

   /**
    * Pilot means riding a helicopter with stored seat 0.
    */
   public static boolean isPilot(Entity player) {
      return player != null && isHelicopter(player.m_20202_()) && player.getPersistentData().m_128451_(SEAT) == 0;
   }

   /**
    * Masks the input to six bits before storing, so 70 is stored as 6. The timestamp is refreshed
    * on every call even when the mask is unchanged, which keeps held controls alive past the
    * 10-tick window, while logging happens only when the mask changes.
    */
   public static void setControls(Entity helicopter, int controls) {
      int previous = helicopter.getPersistentData().m_128451_(CONTROLS);
      helicopter.getPersistentData().m_128405_(CONTROLS, controls & 63);
      helicopter.getPersistentData().m_128356_(LAST_CONTROLS, helicopter.m_9236_().m_46467_());
      if (previous != (controls & 63)) {
         EmergencyCarsPoliceHelicopterMod.LOGGER.info("ASPEN helicopter controls: entity={}, controls={}", helicopter.m_19879_(), controls & 63);
      }

   }

   @SubscribeEvent
   public static void onSpecificInteraction(PlayerInteractEvent.EntityInteractSpecific event) {
   }

   @SubscribeEvent
   public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
      // Sends the saved calibration snapshot to just the joining server player.
      if (event.getEntity() instanceof ServerPlayer player) {
         EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new HelicopterCalibrationMessage(HelicopterCalibration.savedSnapshot(), true));
      }

   }

   @SubscribeEvent
   public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
      // Runs once per player tick in the END phase, after the player's own movement for that tick.
      if (event.phase == TickEvent.Phase.END) {
         Player player = event.player;
         // finishExit runs under the same level check that onDismount uses when it queues exits.
         if (!player.m_9236_().m_5776_()) {
            finishExit(player);
         }

         // One-time reset of leftover no-gravity state per player
         if (!player.m_9236_().m_5776_() && !player.getPersistentData().m_128471_("AspenGravityRecoveryV1")) {
            // The flag is written before the gravity check, so the reset is tried at most once per
            // player whichever way the check goes.
            player.getPersistentData().m_128379_("AspenGravityRecoveryV1", true);
            if (player.m_20068_() && !player.m_5833_()) {
               player.m_20242_(false);
            }
         }

         // Riding a helicopter or having the ability flag tested next both clear any deck state;
         // only other players are checked for deck riding.
         Entity vehicle = player.m_20202_();
         if (isHelicopter(vehicle)) {
            leaveDeck(player);
         } else if (player.m_150110_().f_35935_) {
            leaveDeck(player);
         } else {
            // Candidates are helicopters whose bounds meet the player's box grown by 5 blocks on
            // every side; the player itself is excluded by the first argument.
            List<Entity> nearby = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(5.0D), HelicopterSystems::isHelicopter);
            DeckState state = DECK.get(player);
            Entity platform = null;
            // An existing deck entry counts only if its helicopter is still among the nearby
            // candidates; one that moved out of range or was removed leaves platform null.
            if (state != null) {
               for (Entity candidate : nearby) {
                  if (candidate.m_19879_() == state.entityId()) {
                     platform = candidate;
                     break;
                  }
               }
            }

            // Not on a known deck: look for a helicopter whose floor the player is landing on
            if (platform == null) {
               leaveDeck(player);
               for (Entity candidate : nearby) {
                  Vec3 local = toLocal(candidate, player.m_20182_());
                  Vec3 previous = toLocal(candidate, new Vec3(player.f_19854_, player.f_19855_, player.f_19856_));
                  // Landing needs both the current and previous positions over the floor
                  // rectangle, the previous one at least 0.02 above floor level, the current one
                  // from 0.18 below to 0.3 above it, and vertical speed at most 0.1. With floorY
                  // 1.0, falling from local y 1.1 to 0.95 qualifies, while starting at 1.01 does
                  // not.
                  if (insideDeck(local) && insideDeck(previous) && previous.f_82480_ >= HelicopterCalibration.floorY() + 0.02D && local.f_82480_ >= HelicopterCalibration.floorY() - 0.18D && local.f_82480_ <= HelicopterCalibration.floorY() + 0.3D && player.m_20184_().f_82480_ <= 0.1D) {
                     platform = candidate;
                     break;
                  }
               }
            }

            // Neither a known deck nor a landing: leaveDeck has already cleared any stale entry,
            // so the tick ends here.
            if (platform == null) {
               return;
            } else {
               if (state != null && state.entityId() == platform.m_19879_()) {
                  // Position relative to the helicopter as it was last tick
                  Vec3 relative = player.m_20182_().m_82546_(state.position());
                  double angle = Math.toRadians(state.yaw());
                  // Same rotation as toLocal but with the stored position and yaw, so oldLocal is
                  // where the player stood in the helicopter's frame before it moved or turned
                  // this tick.
                  Vec3 oldLocal = new Vec3(relative.f_82479_ * Math.cos(angle) + relative.f_82481_ * Math.sin(angle) - modelOffsetX(platform), relative.f_82480_, -relative.f_82479_ * Math.sin(angle) + relative.f_82481_ * Math.cos(angle));
                  // Walking off the floor rectangle in that frame ends deck riding at once.
                  if (!insideDeck(oldLocal)) {
                     leaveDeck(player);
                     return;
                  }

                  // The player is moved only on this side of the level check, and only when the
                  // helicopter moved past the 0.0025 threshold or turned more than half a degree
                  // since the stored pose, so tiny drifts leave the player untouched.
                  if (player.m_9236_().m_5776_() && (state.position().m_82557_(platform.m_20182_()) > 0.0025D || Math.abs(state.yaw() - platform.m_146908_()) > 0.5D)) {
                     Vec3 carried = toWorld(platform, oldLocal);
                     player.m_6034_(carried.f_82479_, carried.f_82480_, carried.f_82481_);
                  }
               }

               // Re-tested against the current pose after carrying: the player stays on the deck
               // while over the floor and from 0.18 below to 2.0 above floor level, so a jump
               // keeps the entry; outside that band it leaves.
               Vec3 local = toLocal(platform, player.m_20182_());
               if (insideDeck(local) && !(local.f_82480_ > HelicopterCalibration.floorY() + 2.0D) && !(local.f_82480_ < HelicopterCalibration.floorY() - 0.18D)) {
                  // The stored pose is refreshed every tick the player stays, so the next carry
                  // step covers only one tick's change.
                  DECK.put(player, new DeckState(platform.m_19879_(), platform.m_20182_(), platform.m_146908_()));
                  // Snaps to the floor when within 0.16 above it and not rising faster than 0.1;
                  // gaps of 0.03 or less are left alone. Velocity is zeroed and the two settings
                  // after it are applied so gravity does not take the player through the floor.
                  if (local.f_82480_ <= HelicopterCalibration.floorY() + 0.16D && player.m_20184_().f_82480_ <= 0.1D) {
                     double floorWorldY = platform.m_20186_() + HelicopterCalibration.floorY();
                     if (Math.abs(player.m_20186_() - floorWorldY) > 0.03D) {
                        player.m_6034_(player.m_20185_(), floorWorldY, player.m_20189_());
                     }

                     player.m_20256_(Vec3.f_82478_);
                     player.m_6853_(true);
                     player.f_19789_ = 0.0F;
                  }
               } else {
                  leaveDeck(player);
               }

            }
         }
      }
   }

   @SubscribeEvent
   public static void onDismount(EntityMountEvent event) {
      // Queues only player dismounts from helicopters under the level check; placement waits for
      // finishExit, which acts only once the player no longer rides.
      if (event.isDismounting() && !event.getEntityBeingMounted().m_9236_().m_5776_() && event.getEntityMounting() instanceof Player player && isHelicopter(event.getEntityBeingMounted())) {
         // The seat is read now, before a later boarding can overwrite the stored value.
         EXITS.put(player, new ExitState(event.getEntityBeingMounted().m_19879_(), player.getPersistentData().m_128451_(SEAT)));
      }

   }

   private static void finishExit(Player player) {
      ExitState exit = EXITS.get(player);
      // The entry stays queued while the player still rides, so it is checked again next tick;
      // once free, it is removed before any placement, so each exit is handled at most once.
      if (exit != null && !player.m_20159_()) {
         EXITS.remove(player);
         if (!player.m_213877_()) {
            // The helicopter is looked up by id; if it is gone or no longer a helicopter, nothing
            // is moved.
            Entity helicopter = player.m_9236_().m_6815_(exit.entityId());
            if (isHelicopter(helicopter)) {
               // The stored seat is clamped to 0..5, so a value such as 9 is placed as rear seat
               // 5.
               int seat = Math.max(0, Math.min(exit.seat(), 5));
               double seatZ = HelicopterCalibration.seat(seat, 2);
               if (seat >= 2) {
                  // Rear passengers are placed on the cabin floor next to their seat
                  Vec3 flatSeat = HelicopterCalibration.unrotateFloor(new Vec3(HelicopterCalibration.seat(seat, 0), 0.0D, seatZ));
                  // Clamping keeps the point 0.35 inside each floor edge; with floorMaxX 1.0 a
                  // seat at x 0.9 becomes 0.65.
                  double x = Math.max(HelicopterCalibration.floorMinX() + 0.35D, Math.min(HelicopterCalibration.floorMaxX() - 0.35D, flatSeat.f_82479_));
                  double z = Math.max(HelicopterCalibration.floorMinZ() + 0.35D, Math.min(HelicopterCalibration.floorMaxZ() - 0.35D, flatSeat.f_82481_));
                  // Placed 0.025 above the floor (under the floor pin's 0.03, over the deck's 0.02
                  // landing test), and the deck state is set at once so the deck logic keeps the
                  // player riding along.
                  Vec3 target = toWorld(helicopter, HelicopterCalibration.floorPoint(x, HelicopterCalibration.floorY() + 0.025D, z));
                  // If the cabin spot is blocked, the player stays where the dismount put it.
                  if (safeExit(player, target)) {
                     player.m_6034_(target.f_82479_, target.f_82480_, target.f_82481_);
                     player.m_20256_(Vec3.f_82478_);
                     DECK.put(player, new DeckState(helicopter.m_19879_(), helicopter.m_20182_(), helicopter.m_146908_()));
                  }

               } else {
                  // Front seats exit on their own side, falling back to the opposite side
                  double x = seat == 0 ? HelicopterCalibration.floorMaxX() + 1.5D : HelicopterCalibration.floorMinX() - 1.5D;
                  Vec3 target = toWorld(helicopter, HelicopterCalibration.floorPoint(x, HelicopterCalibration.floorY(), seatZ));
                  if (!safeExit(player, target)) {
                     x = seat == 0 ? HelicopterCalibration.floorMinX() - 1.5D : HelicopterCalibration.floorMaxX() + 1.5D;
                     target = toWorld(helicopter, HelicopterCalibration.floorPoint(x, HelicopterCalibration.floorY(), seatZ));
                  }

                  // If neither side is free the player stays where the dismount put it; on success
                  // the deck entry is dropped because the player now stands outside the cabin.
                  if (safeExit(player, target)) {
                     leaveDeck(player);
                     player.m_6034_(target.f_82479_, target.f_82480_, target.f_82481_);
                     player.m_20256_(Vec3.f_82478_);
                  }

               }
            }
         }
      }
   }

   private static boolean safeExit(Player player, Vec3 target) {
      // Builds a box of the player's width and height whose bottom is centred on the target and
      // returns the level's collision query for it; true means the target may be used.
      double halfWidth = player.m_20205_() * 0.5D;
      return player.m_9236_().m_45756_(player, new AABB(target.f_82479_ - halfWidth, target.f_82480_, target.f_82481_ - halfWidth, target.f_82479_ + halfWidth, target.f_82480_ + player.m_20206_(), target.f_82481_ + halfWidth));
   }

   private static void leaveDeck(Player player) {
      // Gravity is restored only when an entry existed, it is off, and the second check does not
      // exclude the player.
      DeckState previous = DECK.remove(player);
      if (previous != null && player.m_20068_() && !player.m_5833_()) {
         player.m_20242_(false);
      }

   }

   private static boolean insideDeck(Vec3 point) {
      // The point passes through the calibration's floor unrotation, then is checked against the
      // inclusive X and Z floor rectangle; height is not tested, so callers apply their own Y
      // bands.
      point = HelicopterCalibration.unrotateFloor(point);
      return point.f_82479_ >= HelicopterCalibration.floorMinX() && point.f_82479_ <= HelicopterCalibration.floorMaxX() && point.f_82481_ >= HelicopterCalibration.floorMinZ() && point.f_82481_ <= HelicopterCalibration.floorMaxZ();
   }

   public static Entity deckHelicopter(Player player) {
      // Returns null when the player has no deck entry or its id no longer resolves in the
      // player's level.
      DeckState state = DECK.get(player);
      return state == null ? null : player.m_9236_().m_6815_(state.entityId());
   }

   public static int nearestRearSeat(Entity helicopter, Player player) {
      // Compares horizontal squared distance in local space to rear seats 2 to 5 and keeps the
      // closest within 1.6 blocks, or -1 if none is that close. Only strictly smaller distances
      // win, so ties go to the lower seat. A player 1.0 off in both X and Z from seat 3 has 2.0,
      // under 2.56.
      Vec3 local = toLocal(helicopter, player.m_20182_());
      int nearest = -1;
      double best = 1.6D * 1.6D;

      for(int seat = 2; seat < 6; ++seat) {
         double dx = local.f_82479_ - HelicopterCalibration.seat(seat, 0);
         double dz = local.f_82481_ - HelicopterCalibration.seat(seat, 2);
         double distance = dx * dx + dz * dz;
         if (distance < best) {
            nearest = seat;
            best = distance;
         }
      }

      return nearest;
   }

   @SubscribeEvent
   public static void onHelicopterTick(TickEvent.LevelTickEvent event) {
      // Server-only pass over every loaded entity; non-vehicles and those failing the check after
      // isVehicle are skipped.
      if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) {
         for (Entity helicopter : level.m_8583_()) {
            if (!isVehicle(helicopter) || !helicopter.m_6084_()) {
               continue;
            }

            // Applied each tick whenever the flag is unset, so it returns if anything clears it.
            if (helicopter instanceof Mob mob) {
               if (!mob.m_21525_()) {
                  mob.m_21557_(true);
               }
            }

            // Helicopters take their seat-0 occupant by stored index, road vehicles ask RoadSeats;
            // a vehicle with neither goes to the unpiloted branch.
            Player pilot = isHelicopter(helicopter) ? findOccupant(helicopter, 0) : null;
            if (isRoadVehicle(helicopter)) {
               for (Entity passenger : helicopter.m_20197_()) {
                  if (passenger instanceof Player occupant && RoadSeats.seatOf(helicopter, occupant) == 0) {
                     pilot = occupant;
                     break;
                  }
               }
            }

            // Unpiloted helicopters are left to HelicopterDescent; unpiloted road vehicles get
            // RoadNitro with throttle 0 and no boost, move only by VehicleImpacts' vertical step,
            // and keep no velocity.
            if (pilot == null) {
               if (isHelicopter(helicopter)) {
                  HelicopterDescent.unpiloted(helicopter);
               } else {
                  if (isRoadVehicle(helicopter)) {
                     RoadNitro.speed(helicopter, 0.0D, false);
                  }

                  helicopter.m_6478_(MoverType.SELF, new Vec3(0.0D, VehicleImpacts.roadVertical(helicopter), 0.0D));
                  helicopter.m_20256_(Vec3.f_82478_);
               }
               continue;
            }

            // Controls older than 10 ticks are treated as released
            int controls = level.m_46467_() - helicopter.getPersistentData().m_128454_(LAST_CONTROLS) <= 10L ? helicopter.getPersistentData().m_128451_(CONTROLS) : 0;
            // Each axis is the difference of two opposing bits, giving -1, 0 or 1; pressing both
            // bits of a pair cancels to 0, and mask 9 gives throttle 1 with steering 1.
            double throttle = ((controls & 1) != 0 ? 1 : 0) - ((controls & 2) != 0 ? 1 : 0);
            double steering = ((controls & 8) != 0 ? 1 : 0) - ((controls & 4) != 0 ? 1 : 0);
            double verticalInput = ((controls & 16) != 0 ? 1 : 0) - ((controls & 32) != 0 ? 1 : 0);
            // Only LivingEntity vehicles steer, 2.8 degrees per tick, with the new yaw copied into
            // the field and both setters that follow so they all agree.
            if (steering != 0.0D && helicopter instanceof LivingEntity living) {
               float newYaw = helicopter.m_146908_() + (float)steering * 2.8F;
               helicopter.m_146922_(newYaw);
               helicopter.f_19859_ = newYaw;
               living.m_5618_(newYaw);
               living.m_5616_(newYaw);
            }

            // Base speed per tick is 0.42 forward or 0.2 reverse for helicopters and 0.36 or 0.16
            // for road vehicles, so throttle -1 gives a helicopter -0.2; road vehicles then take
            // RoadNitro's result instead.
            double speed = throttle >= 0.0D ? (isHelicopter(helicopter) ? 0.42D : 0.36D) * throttle : (isHelicopter(helicopter) ? 0.2D : 0.16D) * throttle;
            if (isRoadVehicle(helicopter)) {
               speed = RoadNitro.speed(helicopter, throttle, (controls & 16) != 0);
            }

            double yaw = Math.toRadians(helicopter.m_146908_());
            if (isHelicopter(helicopter)) {
               HelicopterDescent.piloted(helicopter);
            }

            // Helicopters climb 0.18 and descend 0.28 per tick, and with no vertical input sink
            // 0.015 per tick unless the check after it holds; road vehicles take VehicleImpacts'
            // vertical step.
            double vertical = isHelicopter(helicopter) ? (verticalInput < 0.0D ? verticalInput * 0.28D : verticalInput * 0.18D) : VehicleImpacts.roadVertical(helicopter);
            if (isHelicopter(helicopter) && verticalInput == 0.0D && !helicopter.m_20096_()) {
               vertical = -0.015D;
            }

            // Yaw maps to the forward vector (-sin, cos): yaw 0 moves along +Z and yaw 90 along
            // -X. The position is sampled first so the distance really covered after collision can
            // be measured.
            Vec3 travel = new Vec3(-Math.sin(yaw) * speed, vertical, Math.cos(yaw) * speed);
            Vec3 beforeMove = helicopter.m_20182_();
            if (travel.m_82556_() > 0.0D) {
               helicopter.m_6478_(MoverType.SELF, travel);
            }

            if (isRoadVehicle(helicopter) && pilot instanceof ServerPlayer taxiDriver) {
               Vec3 actual = helicopter.m_20182_().m_82546_(beforeMove);
               // Taxi distance uses the horizontal displacement actually achieved, so blocked
               // movement adds nothing.
               TaxiMeter.travel(helicopter, taxiDriver, Math.sqrt(actual.f_82479_ * actual.f_82479_ + actual.f_82481_ * actual.f_82481_));
            }

            if (isRoadVehicle(helicopter) && pilot instanceof ServerPlayer driver) {
               // Sent only to the driver, every second tick; speed is horizontal displacement
               // times 20, so 0.36 blocks in a tick shows 7.2 per second.
               if (level.m_46467_() % 2L == 0L) {
                  Vec3 moved = helicopter.m_20182_().m_82546_(beforeMove);
                  EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> driver), new RoadDashboardMessage(helicopter.m_19879_(), (float)(Math.sqrt(moved.f_82479_ * moved.f_82479_ + moved.f_82481_ * moved.f_82481_) * 20.0D), (float)RoadNitro.maximum(), (float)helicopter.getPersistentData().m_128459_("AspenNitro"), helicopter.getPersistentData().m_128471_("AspenNitroBoosting"), TaxiMeter.active(helicopter), TaxiMeter.distance(helicopter), TaxiMeter.total(helicopter)));
               }
            }

            // Velocity is cleared each tick so movement comes only from this handler, and the flag
            // after it is raised.
            helicopter.m_20256_(Vec3.f_82478_);
            helicopter.f_19864_ = true;
         }
      }
   }

   public static void board(Player player, Entity helicopter, int preferredSeat) {
      // Nothing happens when the player already rides this vehicle in the requested seat.
      // Otherwise the seat must be in 0..5 and free by stored index; a taken or out-of-range seat
      // shows the full message rather than choosing another.
      if (!player.m_20365_(helicopter) || player.getPersistentData().m_128451_(SEAT) != preferredSeat) {
         int seat = preferredSeat >= 0 && preferredSeat < 6 && isSeatFree(helicopter, preferredSeat) ? preferredSeat : -1;
         if (seat < 0) {
            player.m_5661_(Component.m_237115_("message.emergency_cars_police_helicopter.full"), true);
         } else {
            // The seat is stored before mounting so positioning uses it from the start; a player
            // already riding just changes seat without remounting.
            player.getPersistentData().m_128405_(SEAT, seat);
            leaveDeck(player);
            if (player.m_20365_(helicopter) || player.m_7998_(helicopter, true)) {
               // Players tracking the helicopter learn the new seat; rear seats are shown as
               // passenger numbers from 1, so seat 2 is passenger 1.
               EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> helicopter), new HelicopterSeatMessage(player.m_19879_(), seat));
               player.m_5661_(seat == 0 ? Component.m_237115_("message.emergency_cars_police_helicopter.pilot") : (seat == 1 ? Component.m_237115_("message.emergency_cars_police_helicopter.copilot") : Component.m_237110_("message.emergency_cars_police_helicopter.passenger", seat - 1)), true);
            }
         }
      }
   }

   private static int firstAvailableRearSeat(Entity helicopter, double clickedX) {
      // Non-negative local X tries seats 2, 4, 3, 5, negative tries 3, 5, 2, 4; with all rear
      // seats taken it falls back to the lowest free seat of all six, possibly the pilot seat, or
      // -1.
      int[] order = clickedX >= 0.0D ? new int[]{2, 4, 3, 5} : new int[]{3, 5, 2, 4};
      for (int seat : order) {
         if (isSeatFree(helicopter, seat)) {
            return seat;
         }
      }

      return firstAvailable(helicopter);
   }

   private static int firstAvailable(Entity helicopter) {
      // Lowest free index in 0..5, or -1 when all six are taken.
      for(int seat = 0; seat < 6; ++seat) {
         if (isSeatFree(helicopter, seat)) {
            return seat;
         }
      }

      return -1;
   }

   private static boolean isSeatFree(Entity helicopter, int seat) {
      return findOccupant(helicopter, seat) == null;
   }

   private static Player findOccupant(Entity helicopter, int seat) {
      // Matches on stored seat index, so only player passengers hold seats, and with duplicate
      // indices the first rider in passenger order counts.
      for (Entity passenger : helicopter.m_20197_()) {
         if (passenger instanceof Player player && player.getPersistentData().m_128451_(SEAT) == seat) {
            return player;
         }
      }

      return null;
   }

   public static boolean shouldAnimateRotor(Entity helicopter) {
      if (isHelicopter(helicopter) && findOccupant(helicopter, 0) != null) {
         // The rotor turns only with a pilot aboard, when the first check is false and the box
         // shifted 0.2 down collides with nothing.
         return !helicopter.m_20096_() && helicopter.m_9236_().m_45756_(helicopter, helicopter.m_20191_().m_82386_(0.0D, -0.2D, 0.0D));
      } else {
         return false;
      }
   }

   public static void positionPassenger(Entity helicopter, Entity passenger) {
      // The stored seat is clamped to 0..5 and its calibration point converted from
      // helicopter-local to world coordinates.
      int seatIndex = Math.max(0, Math.min(passenger.getPersistentData().m_128451_(SEAT), 5));
      Vec3 point = toWorld(helicopter, new Vec3(HelicopterCalibration.seat(seatIndex, 0), HelicopterCalibration.seat(seatIndex, 1), HelicopterCalibration.seat(seatIndex, 2)));
      passenger.m_6034_(point.f_82479_, point.f_82480_, point.f_82481_);
   }

   public static void positionPassenger(Entity helicopter, Entity passenger, Entity.MoveFunction moveFunction) {
      int seatIndex = Math.max(0, Math.min(passenger.getPersistentData().m_128451_(SEAT), 5));
      // Same point as the overload above, handed to the supplied move function instead of set
      // directly.
      Vec3 point = toWorld(helicopter, new Vec3(HelicopterCalibration.seat(seatIndex, 0), HelicopterCalibration.seat(seatIndex, 1), HelicopterCalibration.seat(seatIndex, 2)));
      moveFunction.m_20372_(passenger, point.f_82479_, point.f_82480_, point.f_82481_);
   }

   public static Vec3 toLocal(Entity helicopter, Vec3 worldPoint) {
      // Translates to the helicopter's origin, rotates by negative yaw and removes the model X
      // offset; Y is only translated. At yaw 90, a point 1 block along -X from a chest helicopter
      // becomes local (0, y, 1).
      double dx = worldPoint.f_82479_ - helicopter.m_20185_();
      double dz = worldPoint.f_82481_ - helicopter.m_20189_();
      double yaw = Math.toRadians(helicopter.m_146908_());
      return new Vec3(dx * Math.cos(yaw) + dz * Math.sin(yaw) - modelOffsetX(helicopter), worldPoint.f_82480_ - helicopter.m_20186_(), -dx * Math.sin(yaw) + dz * Math.cos(yaw));
   }

   public static Vec3 toWorld(Entity helicopter, Vec3 localPoint) {
      // Inverse of toLocal: adds the model offset, rotates by yaw and translates, so local (0, 0,
      // 1) at yaw 90 lands 1 block along -X.
      double yaw = Math.toRadians(helicopter.m_146908_());
      double x = (localPoint.f_82479_ + modelOffsetX(helicopter)) * Math.cos(yaw) - localPoint.f_82481_ * Math.sin(yaw);
      double z = (localPoint.f_82479_ + modelOffsetX(helicopter)) * Math.sin(yaw) + localPoint.f_82481_ * Math.cos(yaw);
      return new Vec3(helicopter.m_20185_() + x, helicopter.m_20186_() + localPoint.f_82480_, helicopter.m_20189_() + z);
   }

   // The variants without a chest use a model shifted along X
   private static double modelOffsetX(Entity helicopter) {
      // 0.0625 is one sixteenth of a block.
      return helicopter instanceof HelicopterblacksincofreEntity || helicopter instanceof HelicoptermilitarsincofreEntity || helicopter instanceof HelicopterredsincofreEntity ? -0.0625D : 0.0D;
   }

   public static void openCargo(ServerPlayer player, Entity helicopter) {
      // The provider builds the server menu from menuData's buffer while the writer lambda sends
      // the same fields to the client in the same order: block position, a zero byte, then entity
      // id; both must stay in step.
      NetworkHooks.openScreen(player, new MenuProvider() {
         public Component m_5446_() {
            return Component.m_237115_("gui.emergency_cars_police_helicopter.helicoptergui.title");
         }

         public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player menuPlayer) {
            FriendlyByteBuf data = HelicopterSystems.menuData(player, helicopter);
            return new HelicopterguiMenu(id, inventory, data);
         }
      }, (data) -> {
         data.m_130064_(helicopter.m_20183_());
         data.writeByte(0);
         data.m_130130_(helicopter.m_19879_());
      });
   }

   private static FriendlyByteBuf menuData(Player player, Entity helicopter) {
      // Writes the fields in the order the writer in openCargo uses, so server and client menus
      // read matching data.
      FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
      data.m_130064_(helicopter.m_20183_());
      data.writeByte(0);
      data.m_130130_(helicopter.m_19879_());
      return data;
   }

   /**
    * Helicopter id and the seat left, captured at dismount time.
    */
   private record ExitState(int entityId, int seat) {
   }

   /**
    * Helicopter id with its position and yaw at the last deck update, the frame for the next carry
    * step.
    */
   private record DeckState(int entityId, Vec3 position, float yaw) {
   }
}
