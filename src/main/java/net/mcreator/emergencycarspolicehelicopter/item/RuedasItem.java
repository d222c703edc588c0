/*
 * Item with no behaviour of its own, set to 64 per stack and common rarity.
 */
package net.mcreator.emergencycarspolicehelicopter.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RuedasItem extends Item {
	public RuedasItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
