/*
 * Controls who may lock and enter vehicles, keeping owner and lock flag in the vehicle's
 * persistent data and owner details in each key item's tag. A player toggles the lock with a
 * matching key held in either hand, and the first successful toggle or claimNew makes that player
 * the owner. Ordinary keys are bound to the first player seen holding them, both on toggle and on
 * every server player tick, while a master key skips the ownership checks. Taxis are never locked.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.util.UUID;

import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public final class RoadSecurity {
	private static final String OWNER = "AspenRoadOwner";

	private static final String LOCKED = "AspenRoadLocked";

	private static final String KEY_OWNER = "AspenKeyOwner";

	private static final String KEY_VEHICLE = "AspenKeyVehicle";

	private static final String KEY_NAME = "AspenKeyOwnerName";

	private RoadSecurity() {
	}

	public static boolean isMaster(ItemStack stack) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		// A null registry key yields false; either of the two item paths in this mod's namespace
		// counts as a master key.
		return id != null && id.m_135827_().equals("emergency_cars_police_helicopter") && (id.m_135815_().equals("llavemaestra") || id.m_135815_().equals("llave_maestra"));
	}

	public static boolean locked(Entity vehicle) {
		if (vehicle instanceof TaxiEntity)
			return false;
		CompoundTag data = vehicle.getPersistentData();
		// A vehicle with no owner counts as locked, so canEnter refuses it until someone claims or
		// toggles it; once it is owned, a missing lock flag reads as false and leaves it open.
		return !data.m_128403_(OWNER) || data.m_128471_(LOCKED);
	}

	public static boolean toggle(ServerPlayer player, Entity vehicle) {
		if (vehicle instanceof TaxiEntity)
			return false;

		ItemStack key = matchingKey(player, vehicle);
		if (key.m_41619_()) {
			say(player, "Necesitas la llave correspondiente. / You need the matching key.");
			return false;
		}
		// A non-master key must be a single item, since bind writes the owner into the tag that
		// the whole stack shares; a master key is exempt.
		if (key.m_41613_() != 1 && !isMaster(key)) {
			say(player, "Separa una sola llave del montón antes de vincularla. / Separate one key before binding it.");
			return false;
		}

		CompoundTag data = vehicle.getPersistentData();
		CompoundTag tag = key.m_41784_();
		UUID person = player.m_20148_();
		boolean master = isMaster(key);

		// A master key works only when player.m_7500_() holds, and this refusal sends no message.
		if (master && !player.m_7500_())
			return false;

		if (!master && data.m_128403_(OWNER) && !data.m_128342_(OWNER).equals(person)) {
			say(player, "Este vehículo pertenece a otro jugador. / This vehicle belongs to another player.");
			return false;
		}
		if (!master && tag.m_128403_(KEY_OWNER) && !tag.m_128342_(KEY_OWNER).equals(person)) {
			say(player, "Esta llave pertenece a otro jugador. / This key belongs to another player.");
			return false;
		}

		// The next state is read before the owner is written, so the first toggle on an unowned
		// vehicle unlocks it: locked() is true, next is false, the player becomes owner and LOCKED
		// is stored as false.
		boolean next = !locked(vehicle);
		if (!data.m_128403_(OWNER))
			data.m_128362_(OWNER, person);
		if (!master)
			bind(key, player);

		data.m_128379_(LOCKED, next);
		say(player, next ? "Vehículo bloqueado. / Vehicle locked." : "Vehículo desbloqueado. / Vehicle unlocked.");
		return true;
	}

	public static boolean canEnter(Entity vehicle) {
		return !locked(vehicle);
	}

	public static void claimNew(Entity vehicle, Entity creator) {
		if (!(creator instanceof Player player) || !RoadCalibration.isRoad(vehicle) || vehicle.getPersistentData().m_128403_(OWNER))
			return;
		vehicle.getPersistentData().m_128362_(OWNER, player.m_20148_());
	}

	private static ItemStack matchingKey(ServerPlayer player, Entity vehicle) {
		if (isMaster(player.m_21205_()))
			return player.m_21205_();
		if (isMaster(player.m_21206_()))
			return player.m_21206_();
		// Master keys in either hand win first; otherwise the expected key is the police-car key
		// for CarpoliceEntity and the ambulance key for any other vehicle.
		Item item = vehicle instanceof CarpoliceEntity ? EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get() : EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get();
		if (player.m_21205_().m_150930_(item))
			return player.m_21205_();
		if (player.m_21206_().m_150930_(item))
			return player.m_21206_();
		return ItemStack.f_41583_;
	}

	private static void say(ServerPlayer player, String message) {
		player.m_5661_(Component.m_237113_(message), true);
	}

	private static void bind(ItemStack key, Player player) {
		CompoundTag tag = key.m_41784_();
		if (!tag.m_128403_(KEY_OWNER))
			tag.m_128362_(KEY_OWNER, player.m_20148_());
		if (tag.m_128342_(KEY_OWNER).equals(player.m_20148_()) && !tag.m_128441_(KEY_NAME))
			tag.m_128359_(KEY_NAME, player.m_36316_().getName());
		if (tag.m_128342_(KEY_OWNER).equals(player.m_20148_()) && !key.m_41788_()) {
			key.m_41714_(Component.m_237110_("item.emergency_cars_police_helicopter.owner_key", key.m_41720_().m_7626_(key), tag.m_128461_(KEY_NAME)));
		}
		tag.m_128473_(KEY_VEHICLE);
	}

	@SubscribeEvent
	public static void playerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_())
			return;
		// This runs on the server at the end of each player tick, so any ambulance or police-car
		// key in this inventory list is bound to its holder unless its tag already names another
		// owner.
		for (ItemStack stack : event.player.m_150109_().f_35974_) {
			if (stack.m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get()) || stack.m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get()))
				bind(stack, event.player);
		}
	}
}
