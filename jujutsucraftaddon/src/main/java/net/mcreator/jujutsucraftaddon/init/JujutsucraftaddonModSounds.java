/*
 * Registers one sound event, strong, under the jujutsucraftaddon namespace on a deferred register
 * that the main mod class attaches to the mod bus.
 */
package net.mcreator.jujutsucraftaddon.init;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftaddonModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, JujutsucraftaddonMod.MODID);
	/**
	 * The sound's location matches the registry key jujutsucraftaddon:strong, so both names agree.
	 */
	public static final RegistryObject<SoundEvent> STRONG = REGISTRY.register("strong", () -> SoundEvent.m_262824_(new ResourceLocation("jujutsucraftaddon", "strong")));
}
