// Stand-in for Minecraft's FriendlyByteBuf: the values a message writes, read back in order. NBT
// is copied as it is written, as a real buffer would carry a copy.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		values.add(tag.m_6426_());
		return this;
	}

	public CompoundTag m_130260_() {
		return (CompoundTag) values.remove();
	}
}
