// Stand-in for Minecraft's block behaviour: the properties a block is made with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public boolean hasCollision = true;
		public boolean canOcclude = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Ignores the value, as the builders below that only return this do; the game stores each
		 * setting.
		 */
		public Properties m_60978_(float value) {
			return this;
		}

		public Properties m_60910_() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		public Properties m_60955_() {
			canOcclude = false;
			return this;
		}

		public Properties m_222994_() {
			return this;
		}

		public Properties m_278788_() {
			return this;
		}

		public Properties m_278166_(PushReaction reaction) {
			return this;
		}

		public Properties m_280170_() {
			return this;
		}
	}
}
