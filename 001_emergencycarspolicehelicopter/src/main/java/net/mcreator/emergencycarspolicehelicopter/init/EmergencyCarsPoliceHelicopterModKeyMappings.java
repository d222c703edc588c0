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

/**
 * Registered on the mod bus and only on the client, since key mappings and the Minecraft instance
 * exist only there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EmergencyCarsPoliceHelicopterModKeyMappings {
	/**
	 * The key code is a GLFW key constant; the first four bindings sit in the movement category,
	 * the last three in misc.
	 */
	public static final KeyMapping AVIONMONTE = new KeyMapping("key.emergency_cars_police_helicopter.avionmonte", 90, "key.categories.movement") {
		// Tracks the previous state so only real press and release edges fire, not repeated calls
		// with the same state.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// On the down edge the press is sent to the server and also run locally at once, with
			// type 0 and duration 0, then the press time is stored.
			if (this.isDownOld != isDown && isDown) {
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new AvionmonteMessage(0, 0));
				AvionmonteMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AVIONMONTE_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Held time in milliseconds, cast to int; for example a press at 1000 and a
				// release at 1750 gives 750.
				int dt = (int) (System.currentTimeMillis() - AVIONMONTE_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new AvionmonteMessage(1, dt));
				AvionmonteMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated after both branches so the next call compares against this state.
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping AVION_DESCEND = new KeyMapping("key.emergency_cars_police_helicopter.avion_descend", 83, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new AvionDescendMessage(0, 0));
				AvionDescendMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AVION_DESCEND_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AVION_DESCEND_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new AvionDescendMessage(1, dt));
				AvionDescendMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping TOURNEGAUCHE = new KeyMapping("key.emergency_cars_police_helicopter.tournegauche", 81, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TournegaucheMessage(0, 0));
				TournegaucheMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				TOURNEGAUCHE_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TOURNEGAUCHE_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TournegaucheMessage(1, dt));
				TournegaucheMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping TOURNEDROITE = new KeyMapping("key.emergency_cars_police_helicopter.tournedroite", 68, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TournedroiteMessage(0, 0));
				TournedroiteMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				TOURNEDROITE_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TOURNEDROITE_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TournedroiteMessage(1, dt));
				TournedroiteMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Unlike the movement keys, this and the next two send nothing on press; they act only on
	 * release, with type 1 and the held time.
	 */
	public static final KeyMapping DEMARRER_AVION = new KeyMapping("key.emergency_cars_police_helicopter.demarrer_avion", 75, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DEMARRER_AVION_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DEMARRER_AVION_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new DemarrerAvionMessage(1, dt));
				DemarrerAvionMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping SORTIRAVION = new KeyMapping("key.emergency_cars_police_helicopter.sortiravion", 340, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SORTIRAVION_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SORTIRAVION_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new SortiravionMessage(1, dt));
				SortiravionMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping ARRET_AVION = new KeyMapping("key.emergency_cars_police_helicopter.arret_avion", 74, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ARRET_AVION_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ARRET_AVION_LASTPRESS);
				EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new ArretAvionMessage(1, dt));
				ArretAvionMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	/**
	 * Each mapping must be registered here, or it never appears in the controls screen and never
	 * receives key state.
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
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Polled only while no screen is open, so typing in a menu or chat does not trigger
			// these keys.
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

	/**
	 * Shared press timestamps, one per key; they start at 0, so a release seen without a prior
	 * press yields a very large value that the int cast truncates.
	 */
	private static long AVIONMONTE_LASTPRESS = 0;
	private static long AVION_DESCEND_LASTPRESS = 0;
	private static long TOURNEGAUCHE_LASTPRESS = 0;
	private static long TOURNEDROITE_LASTPRESS = 0;
	private static long DEMARRER_AVION_LASTPRESS = 0;
	private static long SORTIRAVION_LASTPRESS = 0;
	private static long ARRET_AVION_LASTPRESS = 0;
}
