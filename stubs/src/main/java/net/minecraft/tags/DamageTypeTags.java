// Stand-in for Minecraft's damage type tags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
	public static final TagKey<DamageType> f_268415_ = new TagKey<>("is_explosion", Set.of("explosion", "player_explosion"));
}
