/*
 * Keeps the latest dashboard message from the server and, after the GUI is drawn, shows the speed
 * gauge, plus the taxi meter in a taxi, for the driver of a road vehicle. update stores the
 * message with its arrival time, and current hands it out only while it is fresh and belongs to
 * the vehicle the player rides, which the taxi screens also read.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.network.RoadDashboardMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public final class RoadDashboard {
    private static RoadDashboardMessage current;
    /**
     * System.nanoTime of the last update, used only for the freshness window in current.
     */
    private static long receivedAt;
    public static void update(RoadDashboardMessage message) {
        current = message;
        receivedAt = System.nanoTime();
    }
    public static RoadDashboardMessage current() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Returns null once 2 seconds (2,000,000,000 ns) pass without an update, or when the
        // player rides nothing or a vehicle whose id differs from the message's.
        return current != null && player != null && player.m_20202_() != null && player.m_20202_().m_19879_() == current.vehicle() && System.nanoTime() - receivedAt < 2_000_000_000L ? current : null;
    }
    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event) {
        Minecraft game = Minecraft.m_91087_();
        // Nothing is drawn when the HUD is hidden or any screen is open.
        if (game.f_91074_ == null || game.f_91066_.f_92062_ || game.f_91080_ != null) return;
        RoadDashboardMessage message = current();
        if (message == null || !RoadCalibration.isRoad(game.f_91074_.m_20202_()) || !HelicopterSystems.isDriver(game.f_91074_) || game.f_91074_.m_20202_().m_19879_() != message.vehicle()) return;
        // Speed gauge sits 58 px from the right edge and 65 px from the bottom, in scaled GUI
        // pixels.
        int x = event.getWindow().m_85445_() - 58;
        int y = event.getWindow().m_85446_() - 65;
        // On narrow windows (scaled width under 430) both gauges move up a further 52 px, e.g.
        // from height - 65 to height - 117.
        if (event.getWindow().m_85445_() < 430) y -= 52;
        GuiGraphics graphics = event.getGuiGraphics();
        VehicleGauges.speed(graphics, x, y, current);
        if (game.f_91074_.m_20202_() instanceof TaxiEntity) VehicleGauges.meter(graphics, 58, y, current);
    }
}
