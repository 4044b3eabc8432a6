/*
 * Declares sixteen simple particle types on a deferred register that the main mod class attaches
 * to the mod event bus. Each entry is created lazily when Forge registers particle types, under
 * the jujutsucraftaddon namespace. None of these types carries extra data, so spawning one needs
 * only its type. Each field is a RegistryObject, and get() returns the type only after
 * registration has run. Names such as haiti, haiti_2 and haiti_3 are separate types with no shared
 * state.
 */
package net.mcreator.jujutsucraftaddon.init;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftaddonModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, JujutsucraftaddonMod.MODID);
	/**
	 * The false flag means the type does not override the client's particle limiter, so the
	 * player's particle setting can hide it.
	 */
	public static final RegistryObject<SimpleParticleType> BLOOD_RED = REGISTRY.register("blood_red", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURSED_POWER_HAKARI = REGISTRY.register("cursed_power_hakari", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURSED_POWER_MAHITO = REGISTRY.register("cursed_power_mahito", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURSED_POWER_SUKUNA = REGISTRY.register("cursed_power_sukuna", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HAITI = REGISTRY.register("haiti", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HAITI_2 = REGISTRY.register("haiti_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HAITI_3 = REGISTRY.register("haiti_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KAI_2 = REGISTRY.register("kai_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KAI_3 = REGISTRY.register("kai_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KOKUSEN_1 = REGISTRY.register("kokusen_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KOKUSEN_2 = REGISTRY.register("kokusen_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KOKUSEN_3 = REGISTRY.register("kokusen_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KOKUSEN_4 = REGISTRY.register("kokusen_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KOKUSEN_5 = REGISTRY.register("kokusen_5", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> VERTICAL_HAITI = REGISTRY.register("vertical_haiti", () -> new SimpleParticleType(false));
	/**
	 * Like every other entry here, this must have a matching client-side particle provider before
	 * it can be drawn. Registering the type only makes its id known.
	 */
	public static final RegistryObject<SimpleParticleType> WAFFLE = REGISTRY.register("waffle", () -> new SimpleParticleType(false));
}
