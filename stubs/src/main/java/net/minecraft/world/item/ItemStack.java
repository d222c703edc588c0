// Stand-in for Minecraft's item stack: item, count and tag, with the display name and lore the
// tag holds.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
		if (tag.m_128441_("tag"))
			stack.tag = tag.m_128469_("tag").m_6426_();
		return stack;
	}

	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		out.m_128344_("Count", (byte) count);
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public boolean m_41619_() {
		return item == null || count <= 0 || this == f_41583_;
	}

	public Item m_41720_() {
		return m_41619_() ? null : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int value) {
		count = value;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public int m_41741_() {
		return m_41619_() ? 64 : item.m_41459_();
	}

	public boolean m_150930_(Item other) {
		return !m_41619_() && item == other;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		return copy;
	}

	public ItemStack m_255036_(int count) {
		ItemStack copy = m_41777_();
		if (!copy.m_41619_())
			copy.m_41764_(count);
		return copy;
	}

	public boolean m_41782_() {
		return tag != null && !tag.m_128456_();
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag m_41698_(String key) {
		CompoundTag root = m_41784_();
		if (!root.m_128441_(key))
			root.m_128365_(key, new CompoundTag());
		return root.m_128469_(key);
	}

	public ItemStack m_41714_(Component name) {
		// A null name is not handled here, unlike Minecraft, which removes the Name entry.
		m_41698_("display").m_128359_("Name", Component.Serializer.m_130703_(name));
		return this;
	}

	public boolean m_41788_() {
		return tag != null && tag.m_128469_("display").m_128441_("Name");
	}

	public Component m_41786_() {
		if (m_41788_())
			return Component.Serializer.m_130701_(tag.m_128469_("display").m_128461_("Name"));
		return m_41619_() ? Component.m_237115_("block.minecraft.air") : item.m_7626_(this);
	}

	/** The lore lines of the display tag, as text. */
	public java.util.List<String> loreLines() {
		java.util.List<String> lines = new java.util.ArrayList<>();
		if (tag != null)
			tag.m_128469_("display").m_128437_("Lore", 8).forEach(line -> lines.add(Component.Serializer.m_130701_(((StringTag) line).value()).getString()));
		return lines;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		// An empty tag counts as no tag here, while Minecraft compares the raw tags, so empty and
		// null differ there.
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.m_41782_() ? a.tag : null, b.m_41782_() ? b.tag : null);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + (m_41619_() ? "air" : String.valueOf(item));
	}
}
