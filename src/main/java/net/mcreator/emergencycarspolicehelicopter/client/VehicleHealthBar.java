/*
 * Draws a health bar over the HUD after it renders, for the vehicle the player rides or, if the
 * player is not riding, for a vehicle under the crosshair within 6 blocks. A ridden vehicle's bar
 * sits near the bottom of the screen, and a looked-at vehicle's bar sits just below the screen
 * center.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public final class VehicleHealthBar {
	@SubscribeEvent
	public static void draw(RenderGuiEvent.Post event) {
		var minecraft = Minecraft.m_91087_();
		// Nothing is drawn without a player, while f_91080_ is non-null, or when that options flag
		// is true.
		if (minecraft.f_91074_ == null || minecraft.f_91080_ != null || minecraft.f_91066_.f_92062_) {
			return;
		}
		Entity target = minecraft.f_91074_.m_20202_();
		boolean riding = HelicopterSystems.isVehicle(target);
		// When not riding, show the bar for a vehicle looked at within 6 blocks
		if (!riding) {
			// 6 squared, because the distance call returns squared distance.
			target = minecraft.f_91077_ instanceof EntityHitResult hit && minecraft.f_91074_.m_20280_(hit.m_82443_()) <= 6 * 6
					? hit.m_82443_()
					: null;
		}
		// When nothing qualified, target is null here. The pattern match also guarantees the
		// health calls below run on a LivingEntity.
		if (!(target instanceof LivingEntity vehicle) || !HelicopterSystems.isVehicle(vehicle)) {
			return;
		}
		int x = event.getWindow().m_85445_() / 2 - 45;
		int y = riding ? event.getWindow().m_85446_() - 65 : event.getWindow().m_85446_() / 2 + 36;
		// Max health is floored at 1. Example: 15 of 40 gives 0.375, so the fill is 33 pixels and
		// yellow, since 0.375 is above 0.25 but not above 0.5.
		float fraction = Math.max(0, Math.min(1, vehicle.m_21223_() / Math.max(1, vehicle.m_21233_())));
		GuiGraphics graphics = event.getGuiGraphics();
		graphics.m_280509_(x - 1, y - 1, x + 91, y + 6, 0xD0000000);
		graphics.m_280509_(x, y, x + (int) (90 * fraction), y + 5, fraction > 0.5 ? 0xFF57D477 : fraction > 0.25 ? 0xFFFFCC55 : 0xFFFF5555);
		// Current health is rounded up, so 0.3 health still shows as 1.
		graphics.m_280137_(minecraft.f_91062_, "Vida " + (int) Math.ceil(vehicle.m_21223_()) + " / " + (int) vehicle.m_21233_(), x + 45, y - 10,
				0xFFFFFFFF);
	}
}
