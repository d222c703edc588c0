/*
 * Once per mounted vehicle, shows the local player a one-line summary of that vehicle's driving
 * keys, checked on every GUI render event on the client. It acts only while the player rides an
 * entity whose class lies in the mod's entity package. The static id of the last announced vehicle
 * is what keeps the message to one per mount. The text is Spanish when the game language code
 * starts with "es_" and English otherwise, and helicopter classes also list their ascend, descend
 * and exit keys.
 */
package net.mcreator.emergencycarspolicehelicopter.client.screens;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModKeyMappings;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class AvionoverlayOverlay {
	/**
	 * Entity id of the vehicle whose controls were last shown, or -1 for none.
	 */
	private static int ultimoEntityId = -1;

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Minecraft mc = Minecraft.m_91087_();
		// Resetting here means that dismounting and then remounting the same vehicle prints the
		// controls again.
		if (mc.f_91074_ == null || mc.f_91074_.m_20202_() == null) {
			ultimoEntityId = -1;
			return;
		}
		Entity vehicle = mc.f_91074_.m_20202_();
		String claseVehiculo = vehicle.getClass().getName();
		// Riding a non-mod entity returns without resetting the id, so going straight from that
		// entity back to the last mod vehicle shows no new message.
		if (!claseVehiculo.startsWith("net.mcreator.emergencycarspolicehelicopter.entity.")) {
			return;
		}
		// Show the controls only once per mounted vehicle
		if (vehicle.m_19879_() == ultimoEntityId) {
			return;
		}
		ultimoEntityId = vehicle.m_19879_();
		// For example, codes such as "es_es" or "es_mx" select Spanish; every other code falls
		// back to English.
		String idioma = mc.m_91102_().m_264236_();
		boolean espanol = idioma.startsWith("es_");
		String nombre = vehicle.m_5446_().getString();
		// Key names are read when the message is built, so rebound keys appear with their current
		// names.
		String adelante = mc.f_91066_.f_92085_.m_90863_().getString();
		String atras = mc.f_91066_.f_92087_.m_90863_().getString();
		String izquierda = mc.f_91066_.f_92086_.m_90863_().getString();
		String derecha = mc.f_91066_.f_92088_.m_90863_().getString();
		// Helicopters are detected only by this substring of the class name.
		boolean helicoptero = claseVehiculo.contains("Helicopter");
		if (helicoptero) {
			String arriba = mc.f_91066_.f_92089_.m_90863_().getString();
			String abajo = mc.f_91066_.f_92091_.m_90863_().getString();
			String salida = EmergencyCarsPoliceHelicopterModKeyMappings.SORTIRAVION.m_90863_().getString();
			String texto = espanol ? nombre + ": avanzar [" + adelante + "], retroceder [" + atras + "], girar [" + izquierda + "/" + derecha + "], subir [" + arriba + "], bajar [" + abajo + "], salir [" + salida + "]."
					: nombre + ": forward [" + adelante + "], reverse [" + atras + "], turn [" + izquierda + "/" + derecha + "], ascend [" + arriba + "], descend [" + abajo + "], exit [" + salida + "].";
			mc.f_91074_.m_5661_(Component.m_237113_(texto), false);
		} else {
			String texto = espanol ? nombre + ": avanza [" + adelante + "], retrocede [" + atras + "], gira izquierda [" + izquierda + "], gira derecha [" + derecha + "]."
					: nombre + ": forward [" + adelante + "], reverse [" + atras + "], turn left [" + izquierda + "], turn right [" + derecha + "].";
			mc.f_91074_.m_5661_(Component.m_237113_(texto), false);
		}
	}
}
