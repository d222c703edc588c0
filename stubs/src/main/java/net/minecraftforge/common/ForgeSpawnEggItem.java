// Stand-in for Forge's spawn egg: used on a block, spawns its entity against the clicked face.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(context.m_43725_() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		// Skips the game's spawner check, which sets a clicked spawner's mob instead of spawning.
		BlockPos pos = context.m_43725_().m_8055_(context.m_8083_()).hasCollision() ? context.m_8083_().m_121945_(context.m_43719_()) : context.m_8083_();
		if (type.get().m_262496_(level, pos, MobSpawnType.SPAWN_EGG) != null && (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_))
			context.m_43722_().m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
