// Stand-in for Minecraft's KeyMapping: a key, told when it goes down or up.
package net.minecraft.client;

public class KeyMapping {
	public KeyMapping(String name, int key, String category) {
	}

	public void m_7249_(boolean isDown) {
	}
}
