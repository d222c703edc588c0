/*
 * Sets vehicles up on the server when they join a level and replaces what they drop on death. On
 * join it calls m_21530_ and raises max health once to at least 300 for helicopters or 200 for
 * road vehicles, recording each raise as a persistent flag. On death the normal drops are cleared
 * and replaced by fixed parts plus a chest item that carries the saved inventory; add places each
 * drop at the vehicle.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public final class VehicleLifecycle {
	@SubscribeEvent
	public static void join(EntityJoinLevelEvent event) {
		if (event.getLevel().m_5776_() || !(event.getEntity() instanceof Mob vehicle) || !HelicopterSystems.isVehicle(vehicle))
			return;
		vehicle.m_21530_();
		// One-time health raise, keeping the current health ratio
		if (HelicopterSystems.isHelicopter(vehicle) && !vehicle.getPersistentData().m_128471_("AspenHeliDurability300")) {
			AttributeInstance health = vehicle.m_21051_(Attributes.f_22276_);
			if (health != null) {
				float ratio = vehicle.m_21223_() / Math.max(1, vehicle.m_21233_());
				health.m_22100_(Math.max(300, health.m_22115_()));
				vehicle.m_21153_(vehicle.m_21233_() * ratio);
				vehicle.getPersistentData().m_128379_("AspenHeliDurability300", true);
			}
		}
		if (HelicopterSystems.isRoadVehicle(vehicle) && !vehicle.getPersistentData().m_128471_("AspenDurability200")) {
			AttributeInstance health = vehicle.m_21051_(Attributes.f_22276_);
			if (health != null) {
				float ratio = vehicle.m_21223_() / Math.max(1, vehicle.m_21233_());
				health.m_22100_(Math.max(200, health.m_22115_()));
				vehicle.m_21153_(vehicle.m_21233_() * ratio);
				vehicle.getPersistentData().m_128379_("AspenDurability200", true);
			}
		}
	}

	@SubscribeEvent
	public static void drops(LivingDropsEvent event) {
		LivingEntity vehicle = event.getEntity();
		if (vehicle.m_9236_().m_5776_() || !HelicopterSystems.isVehicle(vehicle))
			return;
		// The entity is saved to read its InventoryCustom Items list of compounds (type 10); a
		// missing list reads as empty.
		CompoundTag saved = vehicle.m_20240_(new CompoundTag());
		ListTag stored = saved.m_128469_("InventoryCustom").m_128437_("Items", 10);
		// Cleared first, so only the stacks added below drop.
		event.getDrops().clear();
		add(event, new ItemStack(Items.f_41913_, 3));
		if (HelicopterSystems.isRoadVehicle(vehicle)) {
			add(event, new ItemStack(Items.f_42451_));
			add(event, new ItemStack(EmergencyCarsPoliceHelicopterModItems.RUEDA.get()));
		} else
			add(event, new ItemStack(EmergencyCarsPoliceHelicopterModItems.HELICESAVION.get()));
		// Road vehicles and chest-carrying ones always get a chest item, even when it is empty.
		if (!stored.isEmpty() || HelicopterSystems.isRoadVehicle(vehicle) || HelicopterSystems.hasChest(vehicle)) {
			// Items that fit a chest go into it, the rest drop loose
			ListTag contents = new ListTag();
			for (int i = 0; i < stored.size(); i++) {
				// Each entry is copied, so rewriting the slot leaves the saved tag alone.
				CompoundTag entry = stored.m_128728_(i).m_6426_();
				int slot = entry.m_128451_("Slot");
				// Slots outside 0 to 26 have no place among a chest's 27 slots, so those stacks
				// drop loose; the others keep their slot as a byte.
				if (slot < 0 || slot >= 27) {
					add(event, ItemStack.m_41712_(entry));
				} else {
					entry.m_128344_("Slot", (byte) slot);
					contents.add(entry);
				}
			}
			ItemStack chest = new ItemStack(Items.f_42009_);
			chest.m_41714_(Component.m_237113_("Pertenencias del vehiculo"));
			chest.m_41698_("BlockEntityTag").m_128359_("id", "minecraft:chest");
			chest.m_41698_("BlockEntityTag").m_128365_("Items", contents);
			add(event, chest);
		}
	}

	private static void add(LivingDropsEvent event, ItemStack stack) {
		// Empty stacks produce no drop.
		if (stack.m_41619_())
			return;
		LivingEntity v = event.getEntity();
		ItemEntity drop = new ItemEntity(v.m_9236_(), v.m_20185_(), v.m_20186_() + 0.5, v.m_20189_(), stack);
		drop.m_32060_();
		event.getDrops().add(drop);
	}
}
