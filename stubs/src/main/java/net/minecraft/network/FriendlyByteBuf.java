// Stand-in for Minecraft's packet buffer over a netty buffer. It extends netty's byte-order
// wrapper so every ByteBuf method reaches the wrapped buffer; writes and reads go through the
// same wrapper, so what is written reads back unchanged.
package net.minecraft.network;

import java.util.UUID;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends io.netty.buffer.SwappedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int m_130242_() {
		int value = 0, shift = 0;
		byte read;
		do {
			read = readByte();
			value |= (read & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((read & 128) != 0);
		return value;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Three ints, 12 bytes; Minecraft packs the position into one 8-byte long.
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130068_(Enum<?> value) {
		return m_130130_(value.ordinal());
	}

	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return type.getEnumConstants()[m_130242_()];
	}

	public FriendlyByteBuf m_130077_(UUID uuid) {
		writeLong(uuid.getMostSignificantBits());
		writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID m_130259_() {
		return new UUID(readLong(), readLong());
	}
}
