/*
 * A plain item with no behaviour of its own, built with the same property chain as
 * LlavecarropoliciaItem.
 */
package net.mcreator.emergencycarspolicehelicopter.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LlavemaestraItem extends Item {
	public LlavemaestraItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
