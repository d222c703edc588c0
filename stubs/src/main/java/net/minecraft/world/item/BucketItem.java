// Stand-in for Minecraft's bucket (Forge's supplier constructor): used while looking at a block,
// it places its fluid against the face looked at and leaves an empty bucket.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluid;

	public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	public Fluid getFluid() {
		return fluid.get();
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Reach is fixed at 5 blocks here, where Minecraft uses the player's reach.
		BlockHitResult hit = level.m_45547_(new ClipContext(player.m_146892_(), player.m_146892_().m_82549_(player.m_20154_().m_82490_(5.0)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
		// Fluids without a legacy block, such as vanilla ones, fail in this stub.
		if (hit.m_6662_() != HitResult.Type.BLOCK || !(getFluid() instanceof ForgeFlowingFluid forge) || forge.legacyBlock() == null)
			return InteractionResultHolder.m_19098_(stack);
		BlockPos pos = hit.m_82425_().m_121945_(hit.m_82434_());
		// Only air takes the fluid here; Minecraft also replaces replaceable blocks and waterlogs
		// blocks.
		if (!level.m_8055_(pos).m_60795_())
			return InteractionResultHolder.m_19100_(stack);
		LiquidBlock block = forge.legacyBlock();
		if (!level.m_5776_())
			level.m_46597_(pos, block.m_49966_());
		ItemStack result = player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_);
		return InteractionResultHolder.m_19092_(result, level.m_5776_());
	}
}
