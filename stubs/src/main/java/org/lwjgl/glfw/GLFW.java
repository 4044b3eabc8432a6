// Stand-in for LWJGL's GLFW: the key codes the mod binds.
package org.lwjgl.glfw;

public class GLFW {
	public static final int GLFW_KEY_C = 67;
	public static final int GLFW_KEY_V = 86;
	public static final int GLFW_KEY_X = 88;
}
