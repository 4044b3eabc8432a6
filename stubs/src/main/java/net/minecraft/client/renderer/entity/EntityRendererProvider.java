// Stand-in for Minecraft's EntityRendererProvider; the stand-in draws nothing.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
	class Context {
	}
}
