/*
 * Defines the seven aircraft control keys the client offers and turns their press and release
 * edges into network messages. Each mapping keeps its previous down state in its own field and a
 * press timestamp in a matching static field. On an edge it sends a message to the server through
 * the mod's packet handler and also runs the same message's pressAction on the client at once. The
 * mappings are registered on the mod bus during key-mapping registration. A nested listener on the
 * game bus calls m_90859_ on all of them each client tick while a client field it checks is null.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.network.ArretAvionMessage;
import net.mcreator.emergencycarspolicehelicopter.network.AvionDescendMessage;
import net.mcreator.emergencycarspolicehelicopter.network.AvionmonteMessage;
import net.mcreator.emergencycarspolicehelicopter.network.DemarrerAvionMessage;
import net.mcreator.emergencycarspolicehelicopter.network.SortiravionMessage;
import net.mcreator.emergencycarspolicehelicopter.network.TournedroiteMessage;
import net.mcreator.emergencycarspolicehelicopter.network.TournegaucheMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * This class listens on the mod bus, which delivers RegisterKeyMappingsEvent. The tick listener
 * sits in a separate nested class because ClientTickEvent arrives on the default game bus instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EmergencyCarsPoliceHelicopterModKeyMappings {
	/**
	 * Each mapping turns raw up/down updates into edge events. On press it sends (0, 0). On
	 * release it sends (1, dt), where dt is the hold time in milliseconds.
	 */
	public static final KeyMapping AVIONMONTE = new KeyMapping("key.emergency_cars_police_helicopter.avionmonte", GLFW.GLFW_KEY_SPACE, "key.categories.movement") {
		// This is per-mapping previous state. Comparing against it lets repeated calls with an
		// unchanged state pass without sending anything, so a held key yields one press message
		// until it is released.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// Calling super first keeps the base mapping's own state updated, so code that reads
			// this mapping directly still sees the key as held.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new AvionmonteMessage(0, 0));
				// The handler runs locally as well as on the server, so the client-side effect
				// appears without waiting for the server round trip.
				AvionmonteMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AVIONMONTE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Worked example: a key pressed at 10 000 ms and released at 10 350 ms gives dt =
				// 350. The long difference is cast to int, which only wraps for a hold longer than
				// about 24.8 days.
				int dt = (int) (System.currentTimeMillis() - AVIONMONTE_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new AvionmonteMessage(1, dt));
				AvionmonteMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// This must run after both checks. Updating it earlier would make the two states
			// equal, and neither edge would ever fire.
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping follows the same edge pattern as AVIONMONTE.
	 */
	public static final KeyMapping AVION_DESCEND = new KeyMapping("key.emergency_cars_police_helicopter.avion_descend", GLFW.GLFW_KEY_LEFT_CONTROL, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new AvionDescendMessage(0, 0));
				AvionDescendMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AVION_DESCEND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AVION_DESCEND_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new AvionDescendMessage(1, dt));
				AvionDescendMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * A and D are the same defaults as vanilla strafe, so the two sets of bindings overlap.
	 */
	public static final KeyMapping TOURNEGAUCHE = new KeyMapping("key.emergency_cars_police_helicopter.tournegauche", GLFW.GLFW_KEY_A, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TournegaucheMessage(0, 0));
				TournegaucheMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				TOURNEGAUCHE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TOURNEGAUCHE_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TournegaucheMessage(1, dt));
				TournegaucheMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Mirror of TOURNEGAUCHE bound to D. It sends TournedroiteMessage with (0, 0) on press and (1,
	 * dt) on release.
	 */
	public static final KeyMapping TOURNEDROITE = new KeyMapping("key.emergency_cars_police_helicopter.tournedroite", GLFW.GLFW_KEY_D, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TournedroiteMessage(0, 0));
				TournedroiteMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				TOURNEDROITE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TOURNEDROITE_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TournedroiteMessage(1, dt));
				TournedroiteMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Unlike the movement keys, nothing is sent on press. Only the
	 * release packet (1, dt) goes out, so the action fires once, when the key is let go.
	 */
	public static final KeyMapping DEMARRER_AVION = new KeyMapping("key.emergency_cars_police_helicopter.demarrer_avion", GLFW.GLFW_KEY_R, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// Only the timestamp is taken on press; the release branch subtracts it to compute
				// dt.
				DEMARRER_AVION_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DEMARRER_AVION_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new DemarrerAvionMessage(1, dt));
				DemarrerAvionMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Left Shift is the same default as vanilla sneak. Like DEMARRER_AVION, this mapping
	 * acts only on release.
	 */
	public static final KeyMapping SORTIRAVION = new KeyMapping("key.emergency_cars_police_helicopter.sortiravion", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SORTIRAVION_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SORTIRAVION_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new SortiravionMessage(1, dt));
				SortiravionMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping acts only on release.
	 */
	public static final KeyMapping ARRET_AVION = new KeyMapping("key.emergency_cars_police_helicopter.arret_avion", GLFW.GLFW_KEY_X, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ARRET_AVION_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ARRET_AVION_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new ArretAvionMessage(1, dt));
				ArretAvionMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press timestamps, one per mapping, each written on press and read on release by its own
	 * mapping alone. They are declared after the mappings, but they are only touched inside the
	 * overridden methods at runtime, after class initialization, so the declaration order does not
	 * matter.
	 */
	private static long AVIONMONTE_LASTPRESS = 0;
	private static long AVION_DESCEND_LASTPRESS = 0;
	private static long TOURNEGAUCHE_LASTPRESS = 0;
	private static long TOURNEDROITE_LASTPRESS = 0;
	private static long DEMARRER_AVION_LASTPRESS = 0;
	private static long SORTIRAVION_LASTPRESS = 0;
	private static long ARRET_AVION_LASTPRESS = 0;

	/**
	 * Each mapping must pass through this event to be added to the game's key bindings. A mapping
	 * left out here would still exist as an object, but the game's key handling would not pick it
	 * up.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(AVIONMONTE);
		event.register(AVION_DESCEND);
		event.register(TOURNEGAUCHE);
		event.register(TOURNEDROITE);
		event.register(DEMARRER_AVION);
		event.register(SORTIRAVION);
		event.register(ARRET_AVION);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		/**
		 * ClientTickEvent fires at both the START and END phases, and this handler does not check
		 * event.phase, so the m_90859_ calls below run twice per client tick.
		 */
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				AVIONMONTE.m_90859_();
				AVION_DESCEND.m_90859_();
				TOURNEGAUCHE.m_90859_();
				TOURNEDROITE.m_90859_();
				DEMARRER_AVION.m_90859_();
				SORTIRAVION.m_90859_();
				ARRET_AVION.m_90859_();
			}
		}
	}
}
