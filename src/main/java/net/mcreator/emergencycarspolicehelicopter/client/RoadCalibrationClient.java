/*
 * Runs a client-side, in-world editor for the guide points of ambulances, police cars and taxis.
 * Each client tick, a toggle key starts a session on the vehicle the player rides or the nearest
 * one within eight blocks of the player's box, a next key cycles the selected target, and movement
 * keys nudge that target's values held by RoadCalibration. Every change sends a snapshot to the
 * server, and the save key sends a final snapshot flagged for saving. Every fifth active tick
 * particles mark the guides on the vehicle, and a HUD panel names the target and shows its values.
 * The session lives in static fields, so only one calibration runs at a time.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import java.util.List;
import java.util.Locale;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.network.RoadCalibrationMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public final class RoadCalibrationClient {
	/**
	 * Labels are indexed by target, so order must match the target numbering used by index();
	 * ambulance targets 28 and 29 have no entry here and get fixed labels in overlay.
	 */
	private static final String[] AMB_ES = {"Piloto", "Copiloto", "Asiento trasero 1", "Asiento trasero 2", "Asiento trasero 3",
			"Camilla/paciente", "Cofre", "Piso X mínimo", "Piso X máximo", "Piso Z mínimo", "Piso Z máximo", "Altura del piso",
			"Clic puerta piloto", "Clic puerta copiloto", "Clic puertas traseras", "Pared izquierda: centro", "Pared izquierda: ancho",
			"Pared izquierda: alto", "Pared izquierda: giro", "Pared derecha: centro", "Pared derecha: ancho",
			"Pared derecha: alto", "Pared derecha: giro", "Pared frontal: centro", "Pared frontal: ancho", "Pared frontal: alto",
			"Pared frontal: giro", "Piso: mover completo"};
	private static final String[] POL_ES = {"Piloto", "Copiloto", "Reo 1", "Reo 2", "Clic puerta piloto", "Clic puerta copiloto", "Luz roja", "Luz azul"};
	private static final String[] TAXI_ES = {"Piloto", "Copiloto", "Pasajero 1", "Pasajero 2", "Clic puerta piloto", "Clic puerta copiloto", "Clic maletero"};
	private static final String[] AMB_EN = {"Driver", "Copilot", "Rear seat 1", "Rear seat 2", "Rear seat 3", "Stretcher/patient", "Chest",
			"Floor min X", "Floor max X", "Floor min Z", "Floor max Z", "Floor height", "Driver door click", "Copilot door click",
			"Rear doors click", "Left wall: center", "Left wall: width", "Left wall: height", "Left wall: rotation", "Right wall: center",
			"Right wall: width", "Right wall: height", "Right wall: rotation", "Front wall: center", "Front wall: width",
			"Front wall: height", "Front wall: rotation", "Floor: move whole"};
	private static final String[] POL_EN = {"Driver", "Copilot", "Prisoner 1", "Prisoner 2", "Driver door click", "Copilot door click", "Red light", "Blue light"};
	private static final String[] TAXI_EN = {"Driver", "Copilot", "Passenger 1", "Passenger 2", "Driver door click", "Copilot door click", "Trunk click"};
	/**
	 * Set only after a vehicle is found; cleared on save, on cancel, on losing editor access, or
	 * when the vehicle disappears.
	 */
	private static boolean active;
	/**
	 * -1 marks no vehicle selected; otherwise it is the id looked up each tick in the client
	 * level.
	 */
	private static int entityId = -1;
	private static int type;
	/**
	 * Selected target, reset to 0 for each new session and wrapped by targetCount on the next key.
	 */
	private static int target;
	/**
	 * Counts only ticks that reach the end of an active tick, so guides redraw every fifth such
	 * tick.
	 */
	private static int ticks;
	private RoadCalibrationClient() {}

	public static boolean isActive() {
		return active;
	}

	@SubscribeEvent
	public static void tick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Minecraft minecraft = Minecraft.m_91087_();
		// Losing editor access ends the session without sending a packet; cancel runs only if a
		// session was open.
		if (!EditorAccessClient.allowed()) {
			if (active)
				RoadCalibration.cancel(type);
			active = false;
			entityId = -1;
			return;
		}
		// No editing happens while a screen is open, so key presses typed into a GUI don't move
		// guides.
		if (minecraft.f_91074_ == null || minecraft.f_91073_ == null || minecraft.f_91080_ != null)
			return;
		if (HelicopterCalibrationKeys.ROAD_TOGGLE.m_90859_()) {
			if (active) {
				// Cancel runs before send, so the snapshot sent is the state left after
				// cancelling.
				RoadCalibration.cancel(type);
				send(false);
				active = false;
				entityId = -1;
			} else if (HelicopterCalibrationClient.isActive()) {
				minecraft.f_91074_.m_5661_(Component.m_237113_("ASPEN: cierra la otra calibración; en multijugador necesitas creativo u operador."), true);
			} else {
				Entity nearest = nearest(minecraft);
				if (nearest != null) {
					active = true;
					entityId = nearest.m_19879_();
					type = RoadCalibration.type(nearest);
					target = 0;
				} else {
					minecraft.f_91074_.m_5661_(Component.m_237113_("ASPEN: acércate a una ambulancia, patrulla o taxi."), true);
				}
			}
		}
		if (!active)
			return;
		// The vehicle is looked up again each tick; if it unloads or its type no longer matches,
		// the session ends without sending.
		Entity vehicle = minecraft.f_91073_.m_6815_(entityId);
		if (vehicle == null || RoadCalibration.type(vehicle) != type) {
			RoadCalibration.cancel(type);
			active = false;
			entityId = -1;
			return;
		}
		// Example: a police car has eight labels, so if targetCount matches, pressing next on
		// target 7 wraps to 0.
		if (HelicopterCalibrationKeys.NEXT.m_90859_())
			target = (target + 1) % RoadCalibration.targetCount(type);
		// Saving sends the current values with the save flag and closes the session at once, so no
		// other edits run this tick.
		if (HelicopterCalibrationKeys.SAVE.m_90859_()) {
			send(true);
			active = false;
			entityId = -1;
			minecraft.f_91074_.m_5661_(Component.m_237113_("ASPEN: guardando las guías del vehículo."), true);
			return;
		}
		boolean changed = false;
		// Target 27 moves the whole floor rectangle through translateFloor instead of editing one
		// slot.
		if (type == RoadCalibration.AMBULANCE && target == 27) {
			changed |= moveFloor(HelicopterCalibrationKeys.X_MINUS, -1, 0, 0);
			changed |= moveFloor(HelicopterCalibrationKeys.X_PLUS, 1, 0, 0);
			changed |= moveFloor(HelicopterCalibrationKeys.Y_MINUS, 0, -1, 0);
			changed |= moveFloor(HelicopterCalibrationKeys.Y_PLUS, 0, 1, 0);
			changed |= moveFloor(HelicopterCalibrationKeys.Z_MINUS, 0, 0, -1);
			changed |= moveFloor(HelicopterCalibrationKeys.Z_PLUS, 0, 0, 1);
		} else if (type == RoadCalibration.AMBULANCE && target == 29) {
			changed |= cameraAdjust(HelicopterCalibrationKeys.X_MINUS, 38, -1);
			changed |= cameraAdjust(HelicopterCalibrationKeys.X_PLUS, 38, 1);
			changed |= cameraAdjust(HelicopterCalibrationKeys.Y_MINUS, 40, -1);
			changed |= cameraAdjust(HelicopterCalibrationKeys.Y_PLUS, 40, 1);
			changed |= cameraAdjust(HelicopterCalibrationKeys.Z_MINUS, 39, -1);
			changed |= cameraAdjust(HelicopterCalibrationKeys.Z_PLUS, 39, 1);
		} else if (rotationTarget()) {
			changed |= rotate(HelicopterCalibrationKeys.ROTATE_MINUS, -5);
			changed |= rotate(HelicopterCalibrationKeys.ROTATE_PLUS, 5);
		} else if (positionTarget()) {
			changed |= adjust(HelicopterCalibrationKeys.X_MINUS, 0, -1);
			changed |= adjust(HelicopterCalibrationKeys.X_PLUS, 0, 1);
			changed |= adjust(HelicopterCalibrationKeys.Y_MINUS, 1, -1);
			changed |= adjust(HelicopterCalibrationKeys.Y_PLUS, 1, 1);
			changed |= adjust(HelicopterCalibrationKeys.Z_MINUS, 2, -1);
			changed |= adjust(HelicopterCalibrationKeys.Z_PLUS, 2, 1);
		} else if (target == 7 || target == 8 || type == RoadCalibration.AMBULANCE && target >= 15 && (target - 15) % 4 == 1) {
			changed |= adjust(HelicopterCalibrationKeys.X_MINUS, 0, -1);
			changed |= adjust(HelicopterCalibrationKeys.X_PLUS, 0, 1);
		} else if (target == 9 || target == 10) {
			changed |= adjust(HelicopterCalibrationKeys.Z_MINUS, 2, -1);
			changed |= adjust(HelicopterCalibrationKeys.Z_PLUS, 2, 1);
		} else {
			changed |= adjust(HelicopterCalibrationKeys.Y_MINUS, 1, -1);
			changed |= adjust(HelicopterCalibrationKeys.Y_PLUS, 1, 1);
		}
		// One packet per tick at most, however many keys moved values this tick.
		if (changed)
			send(false);
		if (++ticks % 5 == 0)
			drawGuides(minecraft, vehicle);
	}

	// True when the current target is an ambulance wall's rotation, in degrees
	private static boolean rotationTarget() {
		// Matches targets 18, 22 and 26, the fourth field of each four-target wall group.
		return type == RoadCalibration.AMBULANCE && target >= 15 && target < 27 && (target - 15) % 4 == 3;
	}

	// True when the current target is edited as a full X/Y/Z point rather than a single value
	private static boolean positionTarget() {
		// Of the two targets past the labelled ones, only the beacon (28) is a point; the
		// stretcher camera (29) is handled separately.
		if (type == RoadCalibration.AMBULANCE && target >= 28)
			return target == 28;
		return type != RoadCalibration.AMBULANCE || target < 7 || (target >= 12 && target < 15) || (target >= 15 && (target - 15) % 4 == 0);
	}

	/**
	 * Always edits the ambulance table with a 1/16-block step, whatever the key's axis.
	 */
	private static boolean cameraAdjust(KeyMapping key, int index, int direction) {
		if (!key.m_90859_())
			return false;
		RoadCalibration.adjust(RoadCalibration.AMBULANCE, index, direction / 16.0d);
		return true;
	}

	// Maps the selected target to its first slot in the calibration value array
	private static int index() {
		// Ambulance 28 maps to the beacon slots 35-37; 29 to 40, which overlay never reads.
		if (type == RoadCalibration.AMBULANCE && target >= 28)
			return target == 28 ? 35 : 40;
		// Seats take three slots each, door clicks start at 26, police lights at 35 and the taxi
		// trunk at 41; police target 7 gives 35 + 1*3 = 38.
		if (type != RoadCalibration.AMBULANCE)
			return target < 4 ? target * 3 : target < 6 ? 26 + (target - 4) * 3 : type == RoadCalibration.POLICE ? 35 + (target - 6) * 3 : 41;
		if (target == 27)
			return 21;
		// Each wall takes six slots: center X/Y/Z, width, height, rotation. Target 22 is wall 1,
		// field 3, so 44 + 6 + 5 = 55.
		if (target >= 15) {
			int field = (target - 15) % 4;
			return 44 + (target - 15) / 4 * 6 + (field == 0 ? 0 : field == 1 ? 3 : field == 2 ? 4 : 5);
		}
		// Seats and chest (0-6) give target*3, floor values 7-11 give slots 21-25, door clicks
		// 12-14 give 26, 29, 32.
		return target < 7 ? target * 3 : target < 12 ? 21 + target - 7 : 26 + (target - 12) * 3;
	}

	private static boolean moveFloor(KeyMapping key, int x, int y, int z) {
		if (!key.m_90859_())
			return false;
		// Each press shifts the floor by 1/16 = 0.0625 block on a single axis.
		RoadCalibration.translateFloor(x / 16.0d, y / 16.0d, z / 16.0d);
		return true;
	}

	private static boolean adjust(KeyMapping key, int axis, int direction) {
		if (!key.m_90859_())
			return false;
		// The axis offset is added only for point targets; single-value targets always edit their
		// one slot.
		RoadCalibration.adjust(type, index() + (positionTarget() ? axis : 0), direction / 16.0d);
		return true;
	}

	private static boolean rotate(KeyMapping key, int degrees) {
		if (!key.m_90859_())
			return false;
		// Rotation values are stored in degrees and later converted with toRadians when drawn.
		RoadCalibration.adjust(type, index(), degrees);
		return true;
	}

	private static void send(boolean save) {
		// A snapshot of the whole value table for this type is sent, not just the slot that
		// changed.
		EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new RoadCalibrationMessage(
				type, RoadCalibration.snapshot(type), save));
	}

	private static Entity nearest(Minecraft minecraft) {
		// The vehicle being ridden wins over closer ones nearby.
		Entity riding = minecraft.f_91074_.m_20202_();
		if (RoadCalibration.isRoad(riding))
			return riding;
		// Searches the player's box grown by eight blocks, then keeps the vehicle with the
		// smallest squared distance; returns null when none match.
		List<Entity> nearby = minecraft.f_91073_.m_6249_(minecraft.f_91074_, minecraft.f_91074_.m_20191_().m_82400_(8.0d), RoadCalibration::isRoad);
		return nearby.stream().min((a, b) -> Double.compare(a.m_20280_(minecraft.f_91074_), b.m_20280_(minecraft.f_91074_))).orElse(null);
	}

	private static void particle(Minecraft minecraft, Entity vehicle, double x, double y, double z, boolean selected) {
		// Guide values are local to the vehicle and are turned into world coordinates here;
		// particles get zero velocity.
		Vec3 world = RoadCalibration.toWorld(vehicle, new Vec3(x, y, z));
		minecraft.f_91073_.m_7106_(selected ? ParticleTypes.f_123748_ : ParticleTypes.f_123810_,
				world.f_82479_, world.f_82480_, world.f_82481_, 0.0D, 0.0D, 0.0D);
	}

	private static void drawGuides(Minecraft minecraft, Entity vehicle) {
		// Seat targets equal seat numbers, so a seat is highlighted when its number is the target.
		for (int seat = 0; seat < RoadCalibration.seatCount(type); seat++)
			particle(minecraft, vehicle, RoadCalibration.value(type, seat * 3), RoadCalibration.value(type, seat * 3 + 1),
					RoadCalibration.value(type, seat * 3 + 2), seat == target);
		// Door markers start at slot 26; their targets start at 12 on ambulances and at 4
		// otherwise.
		for (int door = 0; door < (type == RoadCalibration.AMBULANCE ? 3 : 2); door++) {
			int marker = 26 + door * 3;
			int selected = type == RoadCalibration.AMBULANCE ? 12 + door : 4 + door;
			particle(minecraft, vehicle, RoadCalibration.value(type, marker), RoadCalibration.value(type, marker + 1),
					RoadCalibration.value(type, marker + 2), target == selected);
		}
		// Police draws two lights (slots 35 and 38, targets 6 and 7), taxi one trunk marker; both
		// return before the ambulance-only guides.
		if (type == RoadCalibration.POLICE || type == RoadCalibration.TAXI) {
			if (type == RoadCalibration.POLICE) {
				for (int light = 0; light < 2; light++) {
					int marker = 35 + light * 3;
					particle(minecraft, vehicle, RoadCalibration.value(type, marker),
							RoadCalibration.value(type, marker + 1), RoadCalibration.value(type, marker + 2),
							target == 6 + light);
				}
			} else {
				particle(minecraft, vehicle, RoadCalibration.value(type, 41), RoadCalibration.value(type, 42),
						RoadCalibration.value(type, 43), target == 6);
			}
			return;
		}
		// Ambulance chest marker at slots 18-20, then the beacon at slots 35-37.
		particle(minecraft, vehicle, RoadCalibration.value(type, 18), RoadCalibration.value(type, 19),
				RoadCalibration.value(type, 20), target == 6);
		particle(minecraft, vehicle, RoadCalibration.value(type, 35), RoadCalibration.value(type, 36),
				RoadCalibration.value(type, 37), target == 28);
		double minX = RoadCalibration.value(type, 21);
		double maxX = RoadCalibration.value(type, 22);
		double minZ = RoadCalibration.value(type, 23);
		double maxZ = RoadCalibration.value(type, 24);
		// Nine evenly spaced points per edge trace the floor rectangle at the floor height; an
		// edge lights up when its limit, the height (11) or the whole floor (27) is selected.
		for (int i = 0; i <= 8; i++) {
			double t = i / 8.0d;
			particle(minecraft, vehicle, minX + (maxX - minX) * t, RoadCalibration.value(type, 25), minZ, target == 9 || target == 11 || target == 27);
			particle(minecraft, vehicle, minX + (maxX - minX) * t, RoadCalibration.value(type, 25), maxZ, target == 10 || target == 11 || target == 27);
			particle(minecraft, vehicle, minX, RoadCalibration.value(type, 25), minZ + (maxZ - minZ) * t, target == 7 || target == 11 || target == 27);
			particle(minecraft, vehicle, maxX, RoadCalibration.value(type, 25), minZ + (maxZ - minZ) * t, target == 8 || target == 11 || target == 27);
		}
		for (int wall = 0; wall < 3; wall++) {
			double cx = RoadCalibration.wall(wall, 0), cy = RoadCalibration.wall(wall, 1), cz = RoadCalibration.wall(wall, 2);
			double width = RoadCalibration.wall(wall, 3), height = RoadCalibration.wall(wall, 4), angle = Math.toRadians(RoadCalibration.wall(wall, 5));
			// A wall is highlighted for any of its four targets, e.g. wall 1 for targets 19-22.
			boolean selected = target >= 15 + wall * 4 && target < 19 + wall * 4;
			for (int i = 0; i <= 8; i++) {
				double t = i / 8.0d;
				double offset = width * (t - 0.5d);
				// Points run along the width in the XZ plane at the wall's angle; at 0 degrees
				// they span cx - width/2 to cx + width/2 on X, drawn at the top and bottom edges.
				double x = cx + Math.cos(angle) * offset, z = cz + Math.sin(angle) * offset;
				particle(minecraft, vehicle, x, cy - height * 0.5d, z, selected);
				particle(minecraft, vehicle, x, cy + height * 0.5d, z, selected);
			}
		}
	}

	@SubscribeEvent
	public static void overlay(RenderGuiEvent.Post event) {
		if (!active)
			return;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == null)
			return;
		// Any selected language code beginning with es_ switches labels and help text to Spanish.
		boolean spanish = minecraft.m_91102_().m_264236_().startsWith("es_");
		String name = type == RoadCalibration.AMBULANCE && target >= 28 ? (target == 28 ? "Luz roja / Red beacon" : "Camilla: cámara X / Y / Z")
				: (type == RoadCalibration.POLICE ? (spanish ? POL_ES : POL_EN) : type == RoadCalibration.TAXI ? (spanish ? TAXI_ES : TAXI_EN) : (spanish ? AMB_ES : AMB_EN))[target];
		int first = index();
		// The camera line subtracts fixed offsets from slots 38 and 39 and reads the Y value from
		// patientEyeHeight; the floor line shows the rectangle's center and height.
		String detail = target == 29 && type == RoadCalibration.AMBULANCE
				? String.format(Locale.ROOT, "X %.3f Y %.3f Z %.3f", RoadCalibration.value(type, 38) - 0.46d,
				RoadCalibration.patientEyeHeight(), RoadCalibration.value(type, 39) - 2.02d)
						: target == 27 && type == RoadCalibration.AMBULANCE
						? String.format(Locale.ROOT, "X %.3f  Y %.3f  Z %.3f", (RoadCalibration.value(type, 21)
						+ RoadCalibration.value(type, 22)) * 0.5d, RoadCalibration.value(type, 25),
						(RoadCalibration.value(type, 23) + RoadCalibration.value(type, 24)) * 0.5d)
								: positionTarget()
								? String.format(Locale.ROOT, "X %.3f  Y %.3f  Z %.3f",
								RoadCalibration.value(type, first), RoadCalibration.value(type, first + 1),
								RoadCalibration.value(type, first + 2))
										: String.format(Locale.ROOT, rotationTarget() ? "%.3f grados" : "%.3f bloques",
										RoadCalibration.value(type, first));
		// Semi-transparent black panel behind the three text lines: title, values, key help.
		event.getGuiGraphics().m_280509_(4, 4, 374, 48, 0xB0000000);
		event.getGuiGraphics().m_280056_(minecraft.f_91062_, "ASPEN " + (spanish ? "calibración — " : "calibration — ") + name, 8, 8, 0xFFFFAA00, true);
		event.getGuiGraphics().m_280056_(minecraft.f_91062_, detail, 8, 19, 0xFFFFFFFF, true);
		event.getGuiGraphics().m_280056_(minecraft.f_91062_, spanish
				? "V zona | flechas X/Z | RePág/AvPág altura | B guardar | K cancelar"
				: "V target | arrows X/Z | PgUp/PgDn height | B save | K cancel", 8, 31, 0xFFCCCCCC, true);
	}
}
