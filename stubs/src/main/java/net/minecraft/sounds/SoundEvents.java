// Stand-in for Minecraft's sound events that the mod uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11671_ = SoundEvent.m_262824_(new ResourceLocation("block.anvil.use"));
}
