// Stand-in for Minecraft's SimpleParticleType: a particle with no options, named by its registry id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	@Override
	public ResourceLocation id() {
		return ForgeRegistries.PARTICLE_TYPES.getKey(this);
	}
}
