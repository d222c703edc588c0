/*
 * Screen for handing a taxi ticket to another player riding in the same taxi. A use-item input
 * with a ticket stack that carries a trip id in its receipt is cancelled and opens this screen
 * with that hand and trip. Each tick refresh rebuilds the passenger list and keeps a valid
 * selection, the mouse wheel cycles it, and the send button posts TaxiTicketMessage with the
 * chosen player, trip and hand.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.item.TaxiTicketItem;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterControlMessage;
import net.mcreator.emergencycarspolicehelicopter.network.TaxiTicketMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public final class TaxiTicketScreen extends Screen {
    /**
     * Hand the ticket was used from; render reads the receipt from this hand and the send message
     * passes it to the server.
     */
    private final InteractionHand hand;
    private final UUID trip;
    /**
     * Other players riding the player's taxi, nearest first; empty unless the local player is the
     * driver.
     */
    private final List<Player> passengers = new ArrayList<>();
    /**
     * UUID rather than a Player reference, so the choice survives refresh rebuilding the list.
     */
    private UUID selected;
    private Button send;

    private TaxiTicketScreen(InteractionHand hand, UUID trip) {
        super(Component.m_237113_("Entregar ticket"));
        this.hand = hand;
        this.trip = trip;
    }

    @SubscribeEvent
    public static void use(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft game = Minecraft.m_91087_();
        if (!event.isUseItem() || game.f_91080_ != null || game.f_91074_ == null) return;
        ItemStack stack = game.f_91074_.m_21120_(event.getHand());
        // Stacks without NBT or without a trip UUID in the receipt are left to normal item use.
        if (!TaxiTicketItem.matches(stack) || !stack.m_41782_()) return;
        CompoundTag receipt = stack.m_41783_().m_128469_("AspenTaxiReceipt");
        if (!receipt.m_128403_("Trip")) return;
        // Cancelling the interaction and suppressing the swing keeps the ticket press from acting
        // on the world as well.
        event.setCanceled(true);
        event.setSwingHand(false);
        game.m_91152_(new TaxiTicketScreen(event.getHand(), receipt.m_128342_("Trip")));
    }

    @Override
    protected void m_7856_() {
        // Sends the HelicopterControlMessage with value 0 only when the player drives the ridden
        // vehicle.
        if (this.f_96541_.f_91074_ != null && this.f_96541_.f_91074_.m_20202_() != null && HelicopterSystems.isDriver(this.f_96541_.f_91074_))
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new HelicopterControlMessage(this.f_96541_.f_91074_.m_20202_().m_19879_(), 0));
        this.send = this.m_142416_(Button.m_253074_(Component.m_237113_("Enviar ticket"), button -> {
            // With no passenger selected the button just closes; the server message carries
            // passenger, trip and hand.
            if (this.selected != null) EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new TaxiTicketMessage(this.selected, this.trip, this.hand));
            this.m_7379_();
        }).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ / 2 + 65, 98, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Cerrar"), button -> this.m_7379_())
                .m_252987_(this.f_96543_ / 2 + 2, this.f_96544_ / 2 + 65, 98, 20).m_253136_());
        // refresh sets send's active state, so it must run after send is created.
        this.refresh();
    }

    private void refresh() {
        this.passengers.clear();
        LocalPlayer player = this.f_96541_.f_91074_;
        if (player != null && player.m_20202_() instanceof TaxiEntity taxi && HelicopterSystems.isDriver(player)) {
            for (Entity entity : taxi.m_20197_())
                if (entity instanceof Player passenger && passenger != player)
                    this.passengers.add(passenger);
            this.passengers.sort(Comparator.comparingDouble(passenger -> passenger.m_20280_(player)));
        }
        // Keeps the current pick while that player is still listed, otherwise falls back to the
        // nearest passenger, or null when there are none.
        if (this.passengers.stream().noneMatch(passenger -> passenger.m_20148_().equals(this.selected)))
            this.selected = this.passengers.isEmpty() ? null : this.passengers.get(0).m_20148_();
        this.send.f_93623_ = this.selected != null;
    }

    @Override
    public void m_86600_() {
        this.refresh();
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Scrolling up (delta > 0) moves to the previous entry with wrap-around: with 3 passengers
        // and index 0 selected, floorMod(-1, 3) picks index 2; scrolling down from index 2 gives
        // index 0.
        if (this.passengers.isEmpty() || delta == 0) return super.m_6050_(mouseX, mouseY, delta);
        int index = 0;
        for (int i = 0; i < this.passengers.size(); i++)
            if (this.passengers.get(i).m_20148_().equals(this.selected)) index = i;
        int target = Math.floorMod(index + (delta > 0 ? -1 : 1), this.passengers.size());
        this.selected = this.passengers.get(target).m_20148_();
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(g);
        g.m_280509_(this.f_96543_ / 2 - 145, this.f_96544_ / 2 - 95, this.f_96543_ / 2 + 145, this.f_96544_ / 2 + 95,
                0xEE161A24);
        g.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_ / 2 - 83, 0xFFF4D568);
        g.m_280137_(this.f_96547_, "Ruedita: elegir pasajero del mismo taxi", this.f_96543_ / 2,
                this.f_96544_ / 2 - 62, 0xFFDDDDDD);
        if (this.f_96541_.f_91074_ != null) {
            ItemStack stack = this.f_96541_.f_91074_.m_21120_(this.hand);
            if (stack.m_41782_()) {
                CompoundTag receipt = stack.m_41783_().m_128469_("AspenTaxiReceipt");
                // Fare is Base plus Distance times Rate from the receipt, e.g. Base 5, Distance
                // 100, Rate 0.2 shows 25.00; a missing key reads as 0.
                double total = receipt.m_128459_("Base") + receipt.m_128459_("Distance") * receipt.m_128459_("Rate");
                g.m_280137_(this.f_96547_, String.format(Locale.ROOT,
                        "Total: %.2f creditos", total), this.f_96543_ / 2, this.f_96544_ / 2 - 46, 0xFF73FF94);
            }
        }
        if (this.passengers.isEmpty())
            g.m_280137_(this.f_96547_, "No hay pasajeros disponibles", this.f_96543_ / 2,
                    this.f_96544_ / 2 - 15, 0xFFAAAAAA);
        // Rows are 18 px apart starting 24 px above centre, and the selected name is prefixed with
        // "> " and drawn green.
        for (int i = 0; i < this.passengers.size(); i++) {
            Player passenger = this.passengers.get(i);
            boolean chosen = passenger.m_20148_().equals(this.selected);
            g.m_280137_(this.f_96547_, (chosen ? "> " : "") + passenger.m_36316_().getName(),
                    this.f_96543_ / 2, this.f_96544_ / 2 - 24 + i * 18, chosen ? 0xFF73FF94 : 0xFFCCCCCC);
        }
        super.m_88315_(g, mouseX, mouseY, partialTicks);
    }
}
