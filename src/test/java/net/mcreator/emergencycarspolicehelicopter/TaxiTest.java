package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.mcreator.emergencycarspolicehelicopter.client.TaxiMeterScreen;
import net.mcreator.emergencycarspolicehelicopter.item.TaxiTicketItem;
import net.mcreator.emergencycarspolicehelicopter.procedures.TaxiMeter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class TaxiTest extends GameTest {
	/** A taxi at X 0 Z facing +z with NAME at the wheel and the others in the passenger seats; NAME is at the keyboard. */
	private static void taxi(int x, int z, String driver, String... passengers) {
		// The driver enters from X+2 facing -X, passengers from X-2 facing +X; each passenger
		// presses change_seat once after sitting.
		run("join " + driver, "spawn taxi " + x + ".5 0 " + z + ".5 0", "hand paper", "tp " + (x + 2) + ".5 0 " + z + ".3 90 20", "use", "tick 8");
		for (String passenger : passengers)
			run("join " + passenger, "hand paper", "tp " + (x - 2) + ".5 0 " + z + ".3 -90 20", "use", "tick 8", "key change_seat");
		run("as " + driver);
	}

	private static ServerPlayer me() {
		return Main.localServerPlayer();
	}

	/** The meter key opens the meter; with no trip only "Iniciar viaje" works; the finished trip gives a ticket with its receipt. */
	@Test
	void meterRunsATripAndPrintsTheTicket() {
		taxi(2000, 2000, "Cabbie");
		run("key M");
		assertInstanceOf(TaxiMeterScreen.class, Minecraft.m_91087_().f_91080_);
		// Before a trip starts, the finish button reports itself inactive.
		assertEquals(List.of("No active button Terminar / ticket"), shown("click Terminar / ticket"));
		// 20 ticks of forward make 10 blocks; the emptied hand takes the printed ticket.
		run("click Iniciar viaje", "key forward 20", "hand paper 0", "key M", "click Terminar / ticket", "tick");
		// 10 blocks at 0.10 plus a 0.00 start give 1.00; the trip id is random, so it is read back
		// from the ticket.
		assertEquals("1 emergency_cars_police_helicopter:ticket_taxi \"Ticket de taxi ASPEN\" | Taxista: Cabbie | Distancia: 10.00 bloques | Tarifa: 0.10 creditos/bloque"
				+ " | Salida: 0.00 creditos | Total a cobrar: 1.00 creditos | Pendiente de pago - cobro manual | Viaje: "
				+ me().m_21205_().m_41783_().m_128469_("AspenTaxiReceipt").m_128342_("Trip"), shown("inv").get(0).substring("slot 0 (hand): ".length()));
	}

	/** The ticket screen lists the other riders and scrolls between them; a full inventory keeps the ticket with the driver. */
	@Test
	void ticketGoesToTheChosenPassenger() {
		taxi(2100, 2100, "Cabdriver", "Fare", "Loaded");
		// 2304 paper is 36 stacks of 64, filling Loaded's 36 main slots; the trip ends at once,
		// and use opens the hand-over screen.
		run("as Loaded", "give paper 2304", "as Cabdriver", "key M", "click Iniciar viaje", "hand paper 0", "key M", "click Terminar / ticket", "tick", "use");
		List<String> screen = shown("screen");
		assertTrue(screen.stream().anyMatch(line -> line.startsWith("  \"> Fare\"")) && screen.stream().anyMatch(line -> line.startsWith("  \"Loaded\"")));
		// Scrolling moves the selection from Fare to Loaded.
		run("scroll -1");
		assertTrue(shown("click Enviar ticket", "tick").contains("Cabdriver [chat] Su inventario esta lleno. Conservas el ticket."));
		// Reopened, the screen selects Fare again, and the ticket reaches Fare.
		assertTrue(shown("use", "click Enviar ticket", "tick").containsAll(List.of("Cabdriver [chat] Ticket entregado a Fare", "Fare [chat] Has recibido el ticket del taxi. El pago esta pendiente.")));
		assertTrue(me().m_21205_().m_41619_());
		assertTrue(TaxiTicketItem.matches(Main.server.m_6846_().m_11255_("Fare").m_150109_().m_8020_(0)));
	}

	/** The fare rule: base plus distance times rate, rounded to cents. */
	@Test
	void fareIsRoundedToCents() {
		run("join Counter", "spawn taxi 2200.5 0 2200.5 0");
		CompoundTag trip = new CompoundTag();
		trip.m_128347_("Base", 5);
		trip.m_128347_("Rate", 0.1);
		trip.m_128347_("Distance", 123.456);
		last().getPersistentData().m_128365_("AspenTaxiTrip", trip);
		// 5 + 123.456 × 0.1 = 17.3456, which must come back as exactly 17.35.
		assertEquals(17.35, TaxiMeter.total(last()));
	}

	/** The receipt rule: a ticket of another taxi is not handed on, and an old ticket without a taxi is refused unless it is this taxi's trip. */
	@Test
	void receiptMustMatchDriverTripAndTaxi() {
		taxi(2300, 2300, "Checker", "Guest");
		ItemStack ticket = new ItemStack(TaxiTicketItem.item());
		CompoundTag receipt = ticket.m_41784_().m_128469_("AspenTaxiReceipt");
		// Storing the same compound lets later edits to it, like removing Vehicle, reach the
		// ticket.
		ticket.m_41784_().m_128365_("AspenTaxiReceipt", receipt);
		receipt.m_128362_("Trip", UUID.randomUUID());
		receipt.m_128362_("Driver", me().m_20148_());
		receipt.m_128362_("Vehicle", UUID.randomUUID());
		me().m_21008_(InteractionHand.MAIN_HAND, ticket);
		run("tick", "use");
		// A ticket naming another vehicle is dropped without any chat reply.
		assertEquals(List.of(), shown("click Enviar ticket", "tick").stream().filter(line -> line.contains("[chat]")).toList());
		receipt.m_128473_("Vehicle");
		run("use");
		assertTrue(shown("click Enviar ticket", "tick").contains("Checker [chat] Este ticket antiguo no se puede vincular a este taxi."));
		assertEquals(1, me().m_21205_().m_41613_());
	}
}
