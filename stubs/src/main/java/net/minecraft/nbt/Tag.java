// Stand-in for Minecraft's NBT tag: the common type of what a CompoundTag holds.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
