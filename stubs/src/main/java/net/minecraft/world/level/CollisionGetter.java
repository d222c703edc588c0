// Stand-in for Minecraft's collision reader.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
	boolean m_45756_(Entity entity, AABB box);
}
