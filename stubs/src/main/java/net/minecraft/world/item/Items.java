// Stand-in for Minecraft's items that the mod uses.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41904_ = register("glass", new BlockItem(Blocks.GLASS, new Item.Properties()));
	public static final Item f_41913_ = register("iron_block", new BlockItem(Blocks.IRON_BLOCK, new Item.Properties()));
	public static final Item f_42009_ = register("chest", new BlockItem(Blocks.f_50087_, new Item.Properties()));
	public static final Item f_42153_ = register("redstone_block", new BlockItem(Blocks.REDSTONE_BLOCK, new Item.Properties()));
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	/**
	 * A plain item in this stub, not a bucket item, so using it does nothing; Minecraft's empty
	 * bucket picks up fluids.
	 */
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
	public static final Item f_42484_ = register("flint", new Item(new Item.Properties()));
	public static final Item f_42494_ = register("blue_dye", new Item(new Item.Properties()));
	public static final Item f_42497_ = register("red_dye", new Item(new Item.Properties()));
	public static final Item f_42516_ = register("paper", new Item(new Item.Properties()));
	public static final Item f_42539_ = register("yellow_dye", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}

}
