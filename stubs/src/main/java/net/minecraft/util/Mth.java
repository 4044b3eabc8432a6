// Stand-in for Minecraft's Mth: the random ranges the mod draws from.
package net.minecraft.util;

public class Mth {
	// A whole number from min to max, both included; a max below min gives min, as in Minecraft.
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.m_188503_(max - min + 1);
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.m_188500_() * (max - min);
	}
}
