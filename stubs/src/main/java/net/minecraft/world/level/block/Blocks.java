// Stand-in for Minecraft's blocks that the mod and the game's commands use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers six blocks in Forge's block registry and holds them, where the game's Blocks class
 * holds every block.
 */
public class Blocks {
	public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_().m_60910_());
	public static final Block STONE = register("stone", BlockBehaviour.Properties.m_284310_());
	public static final Block f_50087_ = register("chest", BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block IRON_BLOCK = register("iron_block", BlockBehaviour.Properties.m_284310_());
	public static final Block GLASS = register("glass", BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block REDSTONE_BLOCK = register("redstone_block", BlockBehaviour.Properties.m_284310_());

	private static Block register(String name, BlockBehaviour.Properties properties) {
		Block block = new Block(properties);
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
