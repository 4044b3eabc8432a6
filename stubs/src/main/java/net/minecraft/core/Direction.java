// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	// Horizontal facing from a yaw in degrees: 0 is south, 90 west, 180 north, 270 east.
	public static Direction m_122364_(double yaw) {
		return new Direction[] { SOUTH, WEST, NORTH, EAST }[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
	}
}
