/*
 * Bucket holding the mod's PINTURABLANCA fluid, limited to one per stack, with common rarity and
 * Items.f_42446_ as its crafting remainder.
 */
package net.mcreator.emergencycarspolicehelicopter.item;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class PinturablancaItem extends BucketItem {
	public PinturablancaItem() {
		super(EmergencyCarsPoliceHelicopterModFluids.PINTURABLANCA, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
