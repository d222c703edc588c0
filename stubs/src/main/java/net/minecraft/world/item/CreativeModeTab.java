// Stand-in for Minecraft's creative tab: a title and a generator of its items.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component title;
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Builder builder) {
		this.title = builder.title;
		this.generator = builder.generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component m_40786_() {
		return title;
	}

	public void generate(Output output) {
		// The display parameters are empty here, where Minecraft supplies enabled features and
		// permissions.
		generator.m_257865_(new ItemDisplayParameters(), output);
	}

	public record ItemDisplayParameters() {
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS
	}

	@FunctionalInterface
	public interface Output {
		void m_246267_(ItemStack stack, TabVisibility visibility);

		default void m_246342_(ItemStack stack) {
			m_246267_(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		default void m_246326_(ItemLike item) {
			m_246342_(new ItemStack(item));
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	public static class Builder {
		private Component title = Component.m_237119_();
		private DisplayItemsGenerator generator = (parameters, output) -> {
		};

		public Builder m_257941_(Component value) {
			title = value;
			return this;
		}

		/**
		 * The icon supplier is ignored in this stub; Minecraft keeps it as the tab's icon.
		 */
		public Builder m_257737_(Supplier<ItemStack> value) {
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator value) {
			generator = value;
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}
}
