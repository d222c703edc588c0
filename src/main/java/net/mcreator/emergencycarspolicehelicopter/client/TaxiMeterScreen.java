/*
 * Taxi meter dialog that lets the driver start a trip or finish it and issue a ticket. It reads
 * trip state from RoadDashboard.current every frame to enable exactly one of the two action
 * buttons, sends TaxiMeterActionMessage with the dashboard's vehicle id, and closes itself once
 * the player no longer drives a taxi.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterControlMessage;
import net.mcreator.emergencycarspolicehelicopter.network.RoadDashboardMessage;
import net.mcreator.emergencycarspolicehelicopter.network.TaxiMeterActionMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class TaxiMeterScreen extends Screen {
    private Button start;
    private Button finish;

    public TaxiMeterScreen() {
        super(Component.m_237113_("Taximetro ASPEN"));
    }

    @Override
    protected void m_7856_() {
        // On open, a HelicopterControlMessage with value 0 is sent for the ridden vehicle; the
        // driver check done by the ticket screen is not repeated here.
        if (this.f_96541_.f_91074_ != null && this.f_96541_.f_91074_.m_20202_() != null)
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new HelicopterControlMessage(this.f_96541_.f_91074_.m_20202_().m_19879_(), 0));
        this.start = this.m_142416_(Button.m_253074_(Component.m_237113_("Iniciar viaje"),
                button -> this.send(true)).m_252987_(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 40, 105, 20).m_253136_());
        this.finish = this.m_142416_(Button.m_253074_(Component.m_237113_("Terminar / ticket"),
                button -> this.send(false)).m_252987_(this.f_96543_ / 2 + 5, this.f_96544_ / 2 + 40, 105, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Volver"), button -> this.m_7379_())
                .m_252987_(this.f_96543_ / 2 - 50, this.f_96544_ / 2 + 67, 100, 20).m_253136_());
    }

    /**
     * The screen closes after the press even when the dashboard state has expired and no message
     * could be sent.
     */
    private void send(boolean begin) {
        RoadDashboardMessage state = RoadDashboard.current();
        if (state != null)
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TaxiMeterActionMessage(state.vehicle(), begin));
        this.m_7379_();
    }

    @Override
    public boolean m_7043_() {
        // Not a pause screen, so the world keeps running while the meter is open.
        return false;
    }

    @Override
    public void m_86600_() {
        // Checked every tick, so leaving the taxi or the driver seat closes the dialog.
        if (this.f_96541_.f_91074_ == null || !(this.f_96541_.f_91074_.m_20202_() instanceof TaxiEntity)
                || !HelicopterSystems.isDriver(this.f_96541_.f_91074_))
            this.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(g);
        g.m_280509_(this.f_96543_ / 2 - 125, this.f_96544_ / 2 - 93, this.f_96543_ / 2 + 125, this.f_96544_ / 2 + 95,
                0xEE151823);
        g.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_ / 2 - 83, 0xFFF6D75B);
        RoadDashboardMessage state = RoadDashboard.current();
        // Start is only active with no trip running and finish only during one; with stale or
        // missing state both are disabled.
        this.start.f_93623_ = state != null && !state.tripActive();
        this.finish.f_93623_ = state != null && state.tripActive();
        if (state != null)
            VehicleGauges.meter(g, this.f_96543_ / 2, this.f_96544_ / 2 - 20, state);
        super.m_88315_(g, mouseX, mouseY, partialTicks);
    }
}
