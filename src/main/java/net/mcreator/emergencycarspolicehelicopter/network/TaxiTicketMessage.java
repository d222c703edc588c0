/*
 * Lets a taxi driver pass one taxi ticket from a hand to a passenger named by UUID, once the
 * receipt on the ticket shows it belongs to this driver, trip and taxi. The client sends the
 * passenger UUID, the trip UUID and the hand. The server checks the ride, the held stack and its
 * AspenTaxiReceipt tag in turn, and returns at the first failed check, silently except where a
 * Spanish chat message explains. The driver's stack shrinks by one only after a single copy has
 * actually been added to the passenger's inventory.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.item.TaxiTicketItem;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record TaxiTicketMessage(UUID target, UUID trip, InteractionHand hand) {
	/**
	 * Field order on the wire is target, trip, hand; encode writes them in the same order.
	 */
	public TaxiTicketMessage(FriendlyByteBuf buffer) {
		this(buffer.m_130259_(), buffer.m_130259_(), buffer.m_130066_(InteractionHand.class));
	}

	public static void encode(TaxiTicketMessage m, FriendlyByteBuf b) {
		b.m_130077_(m.target);
		b.m_130077_(m.trip);
		b.m_130068_(m.hand);
	}

	public static void handle(TaxiTicketMessage m, Supplier<NetworkEvent.Context> ctx) {
		NetworkEvent.Context c = ctx.get();
		if (c.getSender() != null)
			c.enqueueWork(() -> {
				ServerPlayer driver = c.getSender();
				Entity v = driver.m_20202_();
				// Only the seated driver of a TaxiEntity may hand out tickets; a message from
				// anyone else does nothing.
				if (!(v instanceof TaxiEntity taxi) || !HelicopterSystems.isDriver(driver))
					return;
				ItemStack stack = driver.m_21120_(m.hand);
				// The stack must be a taxi ticket and must carry a tag, since the receipt is read
				// from that tag.
				if (!TaxiTicketItem.matches(stack) || !stack.m_41782_())
					return;
				CompoundTag r = stack.m_41783_().m_128469_("AspenTaxiReceipt");
				// The receipt's trip and driver UUIDs must both be present and must equal the
				// message's trip and the sender, so a ticket from another trip or driver is
				// refused.
				if (!r.m_128403_("Trip") || !r.m_128342_("Trip").equals(m.trip) || !r.m_128403_("Driver")
						|| !r.m_128342_("Driver").equals(driver.m_20148_()))
					return;
				if (r.m_128403_("Vehicle")) {
					if (!r.m_128342_("Vehicle").equals(taxi.m_20148_()))
						return;
				} else {
					// older receipts carry no vehicle; they are only accepted for the taxi's current trip
					CompoundTag t = taxi.getPersistentData().m_128469_("AspenTaxiTrip");
					if (!t.m_128403_("Trip") || !t.m_128342_("Trip").equals(m.trip)) {
						driver.m_5661_(Component.m_237113_("Este ticket antiguo no se puede vincular a este taxi."), false);
						return;
					}
				}
				// Only the taxi's current passengers are searched, and the driver is excluded even
				// if the UUID names them.
				for (Entity pe : taxi.m_20197_())
					if (pe instanceof ServerPlayer p && p != driver && p.m_20148_().equals(m.target)) {
						// A one-item copy is offered, so the capacity check below and the
						// insertion both deal with a count of one.
						ItemStack copy = stack.m_41777_();
						copy.m_41764_(1);
						// a free slot or a matching stack with space left is needed
						boolean canBeCarried = p.m_150109_().m_36062_() >= 0 || p.m_150109_().f_35974_.stream()
								.anyMatch(k -> ItemStack.m_150942_(k, copy)
										&& k.m_41613_() < Math.min(k.m_41741_(), p.m_150109_().m_6893_()));
						if (!canBeCarried) {
							driver.m_5661_(Component.m_237113_("Su inventario esta lleno. Conservas el ticket."), false);
							return;
						}
						// If insertion still fails the driver keeps the whole stack, because the
						// stack is shrunk only after a successful add.
						if (p.m_150109_().m_36054_(copy)) {
							stack.m_41774_(1);
							driver.m_5661_(Component.m_237113_("Ticket entregado a " + p.m_36316_().getName()), false);
							p.m_5661_(Component.m_237113_("Has recibido el ticket del taxi. El pago esta pendiente."), false);
						} else
							driver.m_5661_(Component.m_237113_("Su inventario esta lleno. Conservas el ticket."), false);
						// Stops at the first matching passenger, so the message below is only sent
						// when no passenger matched.
						return;
					}
				driver.m_5661_(Component.m_237113_("Ese jugador ya no esta en el taxi."), false);
			});
		c.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void setup(FMLCommonSetupEvent e) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(TaxiTicketMessage.class, TaxiTicketMessage::encode, TaxiTicketMessage::new, TaxiTicketMessage::handle);
	}
}
