/*
 * Runs a client-side calibration editor for helicopters, gated by EditorAccessClient. At each
 * client tick end, the toggle key opens the editor on the ridden or nearest helicopter. The editor
 * keys then nudge the current target's values held by HelicopterCalibration, and each tick with a
 * change sends the full snapshot to the server. Save sends the snapshot with the save flag and
 * closes the editor. The static state (active, target and the selected entity id) is shared by
 * tick and by the overlay, which draws a panel while the editor is open.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import java.util.List;
import java.util.Locale;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterCalibrationMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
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

/** ASPEN helicopter calibration editor: selects the ridden or nearest helicopter and
 *  shows particle guides for its seats, chest and floor. */
@Mod.EventBusSubscriber(Dist.CLIENT)
public final class HelicopterCalibrationClient {
	private HelicopterCalibrationClient() {}

	/**
	 * Target indices 0 to 13: 0-5 are seats, 6 is the chest, 7-13 are floor values. The two arrays
	 * must keep the same order, and their length is HelicopterCalibration.TARGET_COUNT.
	 */
	private static final String[] NAMES_ES = {"Piloto", "Copiloto", "Trasero 1", "Trasero 2", "Trasero 3",
			"Trasero 4", "Cofre", "Piso: borde X mínimo", "Piso: borde X máximo", "Piso: borde Z mínimo",
			"Piso: borde Z máximo", "Piso: altura", "Piso: giro", "Piso: profundidad del prisma"};
	private static final String[] NAMES_EN = {"Pilot", "Copilot", "Rear 1", "Rear 2", "Rear 3", "Rear 4", "Chest",
			"Floor: minimum X", "Floor: maximum X", "Floor: minimum Z", "Floor: maximum Z", "Floor: height",
			"Floor: rotation", "Floor: prism depth"};
	/** The keys that act only inside an editor. */
	private static final KeyMapping[] EDITOR_KEYS = {HelicopterCalibrationKeys.NEXT, HelicopterCalibrationKeys.SAVE,
			HelicopterCalibrationKeys.X_MINUS, HelicopterCalibrationKeys.X_PLUS, HelicopterCalibrationKeys.Z_MINUS,
			HelicopterCalibrationKeys.Z_PLUS, HelicopterCalibrationKeys.Y_PLUS, HelicopterCalibrationKeys.Y_MINUS,
			HelicopterCalibrationKeys.ROTATE_MINUS, HelicopterCalibrationKeys.ROTATE_PLUS};
	/**
	 * selectedHelicopterId is -1 when no helicopter is chosen, and ticks counts active ticks to
	 * throttle the guide particles.
	 */
	private static boolean active;
	private static int target;
	private static int ticks;
	private static int selectedHelicopterId = -1;

	public static boolean isActive() {
		return active;
	}

	@SubscribeEvent
	public static void tick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		Minecraft minecraft = Minecraft.m_91087_();
		// Losing access closes the editor and discards local edits before the screen check, so
		// this happens even with a screen open.
		if (!EditorAccessClient.allowed()) {
			if (active) HelicopterCalibration.cancelLocal();
			active = false;
			selectedHelicopterId = -1;
			return;
		}
		if (minecraft.f_91074_ == null || minecraft.f_91073_ == null || minecraft.f_91080_ != null) {
			return;
		}

		if (HelicopterCalibrationKeys.TOGGLE.m_90859_()) {
			if (active) {
				HelicopterCalibration.cancelLocal();
				send(false);
				active = false;
				selectedHelicopterId = -1;
			} else if (!RoadCalibrationClient.isActive()) {
				Entity helicopter = nearest(minecraft);
				if (helicopter != null) {
					active = true;
					target = 0;
					selectedHelicopterId = helicopter.m_19879_();
				} else {
					minecraft.f_91074_.m_5661_(Component.m_237113_(
							"ASPEN: acércate al helicóptero que quieres calibrar."), true);
				}
			} else {
				minecraft.f_91074_.m_5661_(Component.m_237113_(
						"ASPEN: en multijugador necesitas creativo o permisos de operador para calibrar."), true);
			}
		}
		// With neither editor open, presses of the editor keys are dropped, so that none acts
		// once an editor opens.
		if (!active) {
			// While the road editor is open, its keys are left for it to consume.
			if (!RoadCalibrationClient.isActive())
				for (KeyMapping key : EDITOR_KEYS)
					while (key.m_90859_());
			return;
		}
		// The helicopter is looked up by id on each tick; if it is gone or no longer a helicopter,
		// local edits are cancelled and nothing is sent.
		Entity helicopter = minecraft.f_91073_.m_6815_(selectedHelicopterId);
		if (!HelicopterSystems.isHelicopter(helicopter)) {
			HelicopterCalibration.cancelLocal();
			active = false;
			selectedHelicopterId = -1;
			return;
		}

		// Targets cycle from 0 through 13 and wrap back to 0 at TARGET_COUNT.
		if (HelicopterCalibrationKeys.NEXT.m_90859_()) target = (target + 1) % HelicopterCalibration.TARGET_COUNT;
		// Save returns before any adjustment, so nudge presses made in the same tick stay queued
		// and are drained on a later tick while the editor is inactive.
		if (HelicopterCalibrationKeys.SAVE.m_90859_()) {
			send(true);
			active = false;
			selectedHelicopterId = -1;
			minecraft.f_91074_.m_5661_(Component.m_237113_("ASPEN: solicitando guardar la calibración."), true);
			return;
		}
		boolean changed = false;
		// Seats and chest take all three axes. Floor edges take only their own axis and floor
		// height takes only Y. Floor depth reads the height keys but changes axis 0 of its single
		// value. The remaining target steps by 5 degrees.
		if (target <= HelicopterCalibration.CHEST) {
			changed |= adjust(HelicopterCalibrationKeys.X_MINUS, 0, -1);
			changed |= adjust(HelicopterCalibrationKeys.X_PLUS, 0, 1);
			changed |= adjust(HelicopterCalibrationKeys.Z_MINUS, 2, -1);
			changed |= adjust(HelicopterCalibrationKeys.Z_PLUS, 2, 1);
			changed |= adjust(HelicopterCalibrationKeys.Y_MINUS, 1, -1);
			changed |= adjust(HelicopterCalibrationKeys.Y_PLUS, 1, 1);
		} else if (target == HelicopterCalibration.FLOOR_MIN_X || target == HelicopterCalibration.FLOOR_MAX_X) {
			changed |= adjust(HelicopterCalibrationKeys.X_MINUS, 0, -1);
			changed |= adjust(HelicopterCalibrationKeys.X_PLUS, 0, 1);
		} else if (target == HelicopterCalibration.FLOOR_MIN_Z || target == HelicopterCalibration.FLOOR_MAX_Z) {
			changed |= adjust(HelicopterCalibrationKeys.Z_MINUS, 2, -1);
			changed |= adjust(HelicopterCalibrationKeys.Z_PLUS, 2, 1);
		} else if (target == HelicopterCalibration.FLOOR_Y) {
			changed |= adjust(HelicopterCalibrationKeys.Y_MINUS, 1, -1);
			changed |= adjust(HelicopterCalibrationKeys.Y_PLUS, 1, 1);
		} else if (target == HelicopterCalibration.FLOOR_DEPTH) {
			changed |= adjust(HelicopterCalibrationKeys.Y_MINUS, 0, -1);
			changed |= adjust(HelicopterCalibrationKeys.Y_PLUS, 0, 1);
		} else {
			changed |= rotate(HelicopterCalibrationKeys.ROTATE_MINUS, -5.0);
			changed |= rotate(HelicopterCalibrationKeys.ROTATE_PLUS, 5.0);
		}
		// At most one packet is sent per tick, carrying the whole snapshot however many keys were
		// pressed.
		if (changed) send(false);
		// Guides are drawn every fifth active tick; at 20 ticks per second, that is four times a
		// second.
		if (++ticks % 5 == 0) drawGuides(minecraft, helicopter);
	}

	/**
	 * Each call consumes at most one queued press and moves the value by sign/16, so one press is
	 * a 0.0625 step; further presses stay queued for later ticks.
	 */
	private static boolean adjust(KeyMapping key, int axis, int sign) {
		if (!key.m_90859_()) return false;
		HelicopterCalibration.adjust(target, axis, sign / 16.0D);
		return true;
	}

	private static boolean rotate(KeyMapping key, double degrees) {
		if (!key.m_90859_()) return false;
		// Rotation goes through axis 0, with the step in degrees as the delta.
		HelicopterCalibration.adjust(target, 0, degrees);
		return true;
	}

	private static void send(boolean save) {
		EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new HelicopterCalibrationMessage(
				HelicopterCalibration.snapshot(), save));
	}

	/**
	 * A ridden helicopter is chosen first. Otherwise the closest helicopter in the player's box,
	 * grown by 8 on each side, is chosen, or null when there is none.
	 */
	private static Entity nearest(Minecraft minecraft) {
		Entity riding = minecraft.f_91074_.m_20202_();
		if (HelicopterSystems.isHelicopter(riding)) return riding;
		List<Entity> helicopters = minecraft.f_91073_.m_6249_(minecraft.f_91074_, minecraft.f_91074_.m_20191_().m_82400_(8.0),
				HelicopterSystems::isHelicopter);
		return helicopters.stream()
				.min((a, b) -> Double.compare(a.m_20280_(minecraft.f_91074_), b.m_20280_(minecraft.f_91074_))).orElse(null);
	}

	/**
	 * The selected target's guide is drawn with a different particle from the others.
	 */
	private static void particle(Minecraft minecraft, Entity helicopter, Vec3 local, boolean selected) {
		Vec3 world = HelicopterSystems.toWorld(helicopter, local);
		var particle = selected ? ParticleTypes.f_123748_ : ParticleTypes.f_123810_;
		minecraft.f_91073_.m_7106_(particle, world.f_82479_, world.f_82480_, world.f_82481_, 0.0, 0.0, 0.0);
	}

	/**
	 * Each floor edge is drawn as 13 points at fractions i/12; with minX -1 and maxX 1, the Z
	 * edges get points at -1, -0.833 and so on up to 1. An edge is highlighted only when its own
	 * bound is the target, so floor height and rotation highlight no edge. Depth adds two lower
	 * edges along X, at y minus the depth.
	 */
	private static void drawGuides(Minecraft minecraft, Entity helicopter) {
		for (int seat = 0; seat < HelicopterCalibration.SEAT_COUNT; seat++) {
			particle(minecraft, helicopter, new Vec3(HelicopterCalibration.seat(seat, 0),
					HelicopterCalibration.seat(seat, 1), HelicopterCalibration.seat(seat, 2)), seat == target);
		}
		particle(minecraft, helicopter, new Vec3(HelicopterCalibration.chest(0),
				HelicopterCalibration.chest(1), HelicopterCalibration.chest(2)), target == HelicopterCalibration.CHEST);
		double minX = HelicopterCalibration.floorMinX();
		double maxX = HelicopterCalibration.floorMaxX();
		double minZ = HelicopterCalibration.floorMinZ();
		double maxZ = HelicopterCalibration.floorMaxZ();
		double y = HelicopterCalibration.floorY();
		for (int i = 0; i <= 12; i++) {
			double f = i / 12.0D;
			particle(minecraft, helicopter, HelicopterCalibration.floorPoint(minX + (maxX - minX) * f, y, minZ), target == HelicopterCalibration.FLOOR_MIN_Z);
			particle(minecraft, helicopter, HelicopterCalibration.floorPoint(minX + (maxX - minX) * f, y, maxZ), target == HelicopterCalibration.FLOOR_MAX_Z);
			particle(minecraft, helicopter, HelicopterCalibration.floorPoint(minX, y, minZ + (maxZ - minZ) * f), target == HelicopterCalibration.FLOOR_MIN_X);
			particle(minecraft, helicopter, HelicopterCalibration.floorPoint(maxX, y, minZ + (maxZ - minZ) * f), target == HelicopterCalibration.FLOOR_MAX_X);
			if (target == HelicopterCalibration.FLOOR_DEPTH) {
				double bottom = y - HelicopterCalibration.floorDepth();
				particle(minecraft, helicopter, HelicopterCalibration.floorPoint(minX + (maxX - minX) * f, bottom, minZ), true);
				particle(minecraft, helicopter, HelicopterCalibration.floorPoint(minX + (maxX - minX) * f, bottom, maxZ), true);
			}
		}
	}

	@SubscribeEvent
	public static void overlay(RenderGuiEvent.Post event) {
		if (!active) return;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == null) return;
		// Spanish text is used when the selected language code starts with "es_"; any other code
		// falls back to English.
		boolean spanish = minecraft.m_91102_().m_264236_().startsWith("es_");
		String name = (spanish ? NAMES_ES : NAMES_EN)[target];
		String vector;
		// Seat and chest targets show one point; every floor target shows the whole floor set,
		// including angle and depth.
		if (target <= HelicopterCalibration.CHEST) {
			vector = String.format(Locale.ROOT, "X %.3f   Y %.3f   Z %.3f",
					target == HelicopterCalibration.CHEST ? HelicopterCalibration.chest(0) : HelicopterCalibration.seat(target, 0),
					target == HelicopterCalibration.CHEST ? HelicopterCalibration.chest(1) : HelicopterCalibration.seat(target, 1),
					target == HelicopterCalibration.CHEST ? HelicopterCalibration.chest(2) : HelicopterCalibration.seat(target, 2));
		} else {
			vector = String.format(Locale.ROOT, "X %.3f..%.3f   Y %.3f   Z %.3f..%.3f   giro %.0f°   fondo %.3f",
				HelicopterCalibration.floorMinX(), HelicopterCalibration.floorMaxX(),
				HelicopterCalibration.floorY(), HelicopterCalibration.floorMinZ(), HelicopterCalibration.floorMaxZ(),
				HelicopterCalibration.floorAngle(), HelicopterCalibration.floorDepth());
		}
		int x = 8;
		int y = 8;
		// The translucent box covers the three text lines, which are placed 11 pixels apart below
		// the origin at 8,8.
		event.getGuiGraphics().m_280509_(x - 4, y - 4, x + 355, y + 38, 0xB0000000);
		event.getGuiGraphics().m_280056_(minecraft.f_91062_, "ASPEN " + (spanish ? "calibración" : "calibration") + " — " + name, x, y, 0xFFFFAA00, true);
		event.getGuiGraphics().m_280056_(minecraft.f_91062_, vector, x, y + 11, 0xFFFFFFFF, true);
		event.getGuiGraphics().m_280056_(minecraft.f_91062_, spanish
				? "V zona | flechas X/Z | RePág/AvPág altura | J/N giro | B guardar | G cancelar"
				: "V target | arrows X/Z | PgUp/PgDn height | J/N rotate | B save | G cancel", x, y + 22, 0xFFCCCCCC, true);
	}
}
