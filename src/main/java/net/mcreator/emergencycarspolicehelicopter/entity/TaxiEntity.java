package net.mcreator.emergencycarspolicehelicopter.entity;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.PlayMessages;

/**
 * Taxi: a police car body without a siren, plus a trunk that opens in TaxiguiMenu. Attributes,
 * seats, animations and movement come from CarpoliceEntity.
 */
public class TaxiEntity extends CarpoliceEntity {
	/**
	 * Saved under "InventoryCustom", the tag VehicleLifecycle reads back for the wreck's chest.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(27);

	/**
	 * The packet's contents are not read. The type always comes from the TAXI registry entry.
	 */
	public TaxiEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EmergencyCarsPoliceHelicopterModEntities.TAXI.get(), world);
	}

	public TaxiEntity(EntityType<TaxiEntity> type, Level world) {
		super(type, world);
	}

	public ItemStackHandler getInventory() {
		return this.inventory;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Added after the parent's tags, under the key that is read back below.
		compound.m_128365_("InventoryCustom", this.inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Without the tag, the trunk keeps the 27 empty slots it was built with.
		if (compound.m_128441_("InventoryCustom"))
			this.inventory.deserializeNBT(compound.m_128469_("InventoryCustom"));
	}
}
