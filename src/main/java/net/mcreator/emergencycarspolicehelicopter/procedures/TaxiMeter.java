/*
 * Runs a taxi fare meter whose trip record lives in one compound under the taxi's persistent data.
 * action with start set creates a fresh trip for the riding driver, travel then adds distance
 * while that trip is active and belongs to that driver, and action with start cleared closes the
 * trip and gives the driver a ticket carrying the receipt and readable lore. Until a trip exists,
 * the readers return zero and false.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.util.Locale;
import java.util.UUID;

import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.item.TaxiTicketItem;
import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public final class TaxiMeter {
	private static final String KEY = "AspenTaxiTrip";

	public static double distance(Entity taxi) {
		return taxi.getPersistentData().m_128469_(KEY).m_128459_("Distance");
	}

	public static boolean active(Entity taxi) {
		return taxi.getPersistentData().m_128469_(KEY).m_128471_("Active");
	}

	public static double total(Entity taxi) {
		CompoundTag trip = taxi.getPersistentData().m_128469_(KEY);
		// The fare is Base plus Distance times Rate, rounded to cents: base 5, rate 0.1 and
		// 123.456 blocks give 17.3456, and 1734.56 rounds to 1735, so 17.35.
		return Math.round((trip.m_128459_("Base") + distance(taxi) * trip.m_128459_("Rate")) * 100.0) / 100.0;
	}

	/** Adds travelled blocks to the active trip of this driver; steps outside 0..4 blocks are ignored. */
	public static void travel(Entity taxi, ServerPlayer driver, double blocks) {
		CompoundTag trip = taxi.getPersistentData().m_128469_(KEY);
		if (!(taxi instanceof TaxiEntity) || !active(taxi) || !trip.m_128403_("Driver") || !trip.m_128342_("Driver").equals(driver.m_20148_()))
			return;
		// A step above 4 blocks, or one that is negative or not finite, is dropped whole rather
		// than clipped, and the running distance stops growing at 10,000,000.
		if (!Double.isFinite(blocks) || blocks < 0 || blocks > 4.0)
			return;
		trip.m_128347_("Distance", Math.min(10_000_000, distance(taxi) + blocks));
	}

	private static double bounded(double value, double fallback) {
		// A rate that is not finite falls back to the given default; any other value is clamped to
		// 0..10000, so -3 becomes 0 and 20000 becomes 10000.
		return Double.isFinite(value) ? Math.max(0, Math.min(10_000, value)) : fallback;
	}

	public static void action(ServerPlayer driver, int vehicleId, boolean start) {
		Entity taxi = driver.m_20202_();
		if (!(taxi instanceof TaxiEntity) || taxi.m_19879_() != vehicleId || !HelicopterSystems.isDriver(driver))
			return;
		CompoundTag data = taxi.getPersistentData();
		if (start) {
			// Starting during an active trip does nothing; otherwise the new compound replaces the
			// old one, which resets the distance, and gets a fresh random trip id that the ticket
			// prints.
			if (active(taxi))
				return;
			CompoundTag trip = new CompoundTag();
			trip.m_128379_("Active", true);
			trip.m_128362_("Driver", driver.m_20148_());
			trip.m_128362_("Vehicle", taxi.m_20148_());
			trip.m_128362_("Trip", UUID.randomUUID());
			trip.m_128347_("Rate", bounded(EmergencyCarsPoliceHelicopterModVariables.AspenTarifaTaxiBloque, 0.1));
			trip.m_128347_("Base", bounded(EmergencyCarsPoliceHelicopterModVariables.AspenTarifaTaxiBase, 0));
			data.m_128365_(KEY, trip);
			return;
		}

		CompoundTag trip = data.m_128469_(KEY);
		if (!active(taxi) || !trip.m_128403_("Driver") || !trip.m_128342_("Driver").equals(driver.m_20148_()))
			return;
		// Only the recorded driver can stop the trip; the compound stays with Active false, so the
		// distance and total can still be read for the ticket.
		trip.m_128379_("Active", false);
		ItemStack ticket = new ItemStack(TaxiTicketItem.item());
		ticket.m_41714_(Component.m_237113_("Ticket de taxi ASPEN"));
		ticket.m_41784_().m_128365_("AspenTaxiReceipt", trip.m_6426_());
		ListTag lore = new ListTag();
		String[] lines = {"Taxista: " + driver.m_36316_().getName(), String.format(Locale.ROOT, "Distancia: %.2f bloques", distance(taxi)),
				String.format(Locale.ROOT, "Tarifa: %.2f creditos/bloque", trip.m_128459_("Rate")), String.format(Locale.ROOT, "Salida: %.2f creditos", trip.m_128459_("Base")),
				String.format(Locale.ROOT, "Total a cobrar: %.2f creditos", total(taxi)), "Pendiente de pago - cobro manual", "Viaje: " + trip.m_128342_("Trip")};
		for (String line : lines)
			lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
		ticket.m_41698_("display").m_128365_("Lore", lore);
		if (!driver.m_150109_().m_36054_(ticket))
			driver.m_36176_(ticket, false);
		driver.m_5661_(Component.m_237113_("Viaje terminado. Ticket emitido; el pago es manual."), false);
	}
}
