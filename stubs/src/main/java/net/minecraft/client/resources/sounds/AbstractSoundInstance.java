// Stand-in for Minecraft's sound instance base: sound, volume, pitch, position.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
	protected final ResourceLocation f_119570_;
	protected float f_119573_ = 1.0F;
	protected float f_119574_ = 1.0F;
	protected double f_119575_, f_119576_, f_119577_;
	protected boolean f_119578_;

	/**
	 * Ignores source and random, which Minecraft's keeps for the sound's category and variant
	 * choice.
	 */
	protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
		this.f_119570_ = sound.m_11660_();
	}

	@Override
	public ResourceLocation m_7904_() {
		return f_119570_;
	}

	@Override
	public boolean m_7775_() {
		return f_119578_;
	}
}
