package net.mcreator.emergencycarspolicehelicopter.client.screens;

import net.mcreator.emergencycarspolicehelicopter.procedures.OnplaneProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client bus only, since it draws onto the game HUD.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class AvionoverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// world and the coordinates are filled only when a local player exists, and stay null and
		// 0 otherwise, for example on the title screen.
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		if (OnplaneProcedure.execute()) {
			// Positions are offsets from the screen centre, so on a 854 by 480 window this label
			// starts at 217,123; small windows can push some labels off the edge.
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.emergency_cars_police_helicopter.avionoverlay.label_varpilotage"), w / 2 - 210, h / 2 - 117, -12829636, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.emergency_cars_police_helicopter.avionoverlay.label_varmovey"), w / 2 + 152, h / 2 - 116, -12961222, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.emergency_cars_police_helicopter.avionoverlay.label_press_k_and_release"), w / 2 - 46, h / 2 - 118, -12961222, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.emergency_cars_police_helicopter.avionoverlay.label_var_onplane"), w / 2 - 211, h / 2 - 105, -12961222, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.emergency_cars_police_helicopter.avionoverlay.label_var_movez"), w / 2 - 45, h / 2 - 107, -12961222, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.emergency_cars_police_helicopter.avionoverlay.label_var_yawavion"), w / 2 + 137, h / 2 - 106, -12961222, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.emergency_cars_police_helicopter.avionoverlay.label_deg_vardegrees"), w / 2 + 117, h / 2 - 96, -12961222, false);
		}
	}
}
