// Stand-in for Minecraft's KeyMapping: a named key that is down or up.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int key;
	private final String category;
	private boolean isDown;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	public String m_90860_() {
		return name;
	}

	public boolean m_90857_() {
		return isDown;
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}
}
