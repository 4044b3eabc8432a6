// Stand-in for Minecraft's MobEffect: the hooks an effect overrides. The base ones do nothing.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public String m_19481_() {
		net.minecraft.resources.ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return "effect." + id.m_135827_() + "." + id.m_135815_();
	}

	// Runs on the ticks that m_6584_ allows.
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	// Runs when the effect starts.
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
	}

	// Runs when the effect ends or is removed.
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
	}
}
