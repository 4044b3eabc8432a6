// Stand-in for Forge's Dist: which physical side code runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT,
	DEDICATED_SERVER
}
