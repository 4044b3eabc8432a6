/*
 * Checks how shikigami respond to hits: each test builds its own Host, spawns attackers and
 * targets, calls Host.hit, then asserts attributes, effects, data values and what host.shown
 * returns. The size helper reads the jujutsucraft:size attribute, mahoraga puts an adaptation
 * counter in the skill5 tag of a wheel helmet, and tenShadowsUser gives a player CTNumber 6 and
 * InfusedDomain before any hit. Hits are repeated to show that each change happens once.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

class ShikigamiTest {
	static final String MAHORAGA = "jujutsucraft:eight_handled_swrod_divergent_sila_divine_general_mahoraga";

	static double size(LivingEntity entity) {
		Attribute size = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("jujutsucraft:size"));
		return entity.m_21051_(size).m_22115_();
	}

	static LivingEntity mahoraga(Host host, double counter) {
		LivingEntity mahoraga = host.spawn(MAHORAGA);
		ItemStack helmet = Host.item("jujutsucraft:mahoraga_wheel_helmet");
		// skill5 matches the caster's skill 5; a counter of 100 adapts in the first test, and 99
		// does not in the second.
		helmet.m_41784_().m_128347_("skill5", counter);
		mahoraga.m_8061_(EquipmentSlot.HEAD, helmet);
		return mahoraga;
	}

	@Test
	void mahoragaAdaptsOnceToASkillCountedAHundredTimes() {
		Host host = new Host();
		Monster caster = host.spawn("minecraft:zombie");
		Host.data(caster, "skill", 5);
		LivingEntity mahoraga = mahoraga(host, 100);
		double before = size(mahoraga);
		// There are two hits, yet the size rises by exactly 1 and adapted5 is 1, so the second hit
		// must not adapt again.
		Host.hit(caster, mahoraga, 1);
		Host.hit(caster, mahoraga, 1);
		assertEquals(before + 1, size(mahoraga));
		assertEquals(1, Host.data(mahoraga, "adapted5"));
	}

	@Test
	void mahoragaDoesNotAdaptBelowAHundredOrInDomainExpansion() {
		Host host = new Host();
		Monster caster = host.spawn("minecraft:zombie");
		Host.data(caster, "skill", 5);
		LivingEntity counted99 = mahoraga(host, 99);
		LivingEntity inDomain = mahoraga(host, 100);
		// Its counter is 100, as in the adapting case, so only this effect keeps inDomain from
		// growing.
		inDomain.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 100, 0));
		double before = size(counted99);
		Host.hit(caster, counted99, 1);
		Host.hit(caster, inDomain, 1);
		assertEquals(before, size(counted99));
		// Both are compared with counted99's starting size, which assumes each freshly spawned
		// mahoraga starts at the same size.
		assertEquals(before, size(inDomain));
	}

	static ServerPlayer tenShadowsUser(Host host) {
		ServerPlayer player = host.player();
		host.score(player, "CTNumber", 6);
		Host.vars(player).InfusedDomain = true;
		return player;
	}

	@Test
	void infusedTenShadowsUserBuffsHisShikigamiOnce() {
		Host host = new Host();
		ServerPlayer player = tenShadowsUser(host);
		LivingEntity dog = host.spawn("jujutsucraft:divine_dog_totality");
		// Hitting twice with 0 damage shows the buff applies once: max health stays 30, and only
		// one height command and one width command appear.
		Host.hit(player, dog, 0);
		Host.hit(player, dog, 0);
		assertEquals(30, dog.m_21233_());
		assertEquals(30, dog.m_21223_());
		assertEquals(1, dog.m_21124_(MobEffects.f_19600_).m_19564_());
		assertEquals(1, host.shown("command scale add pehkui:height 0.5 " + dog.m_20149_()).size());
		assertEquals(1, host.shown("command scale add pehkui:width 0.5 " + dog.m_20149_()).size());
	}

	@Test
	void sukunaFlaggedTierDoublesAndStacksStrengthButOnlyOnOwnTenShadows() {
		Host host = new Host();
		ServerPlayer player = tenShadowsUser(host);
		Host.data(player, "FlagSukuna", 1);
		LivingEntity dog = host.spawn("jujutsucraft:divine_dog_totality");
		dog.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1));
		LivingEntity otherDog = host.spawn("jujutsucraft:divine_dog_totality");
		// otherDog differs from dog only by friend_num 7, yet it is expected to stay at 20.
		Host.data(otherDog, "friend_num", 7);
		LivingEntity zombie = host.spawn("minecraft:zombie");
		Host.hit(player, dog, 0);
		Host.hit(player, otherDog, 0);
		Host.hit(player, zombie, 0);
		assertEquals(40, dog.m_21233_());
		assertEquals(3, dog.m_21124_(MobEffects.f_19600_).m_19564_());
		// The text names no UUID, so it is not tied to one entity; exactly one such entry is
		// expected, with 0.75 where the unflagged buff uses 0.5.
		assertEquals(1, host.shown("command scale add pehkui:height 0.75 ").size());
		assertEquals(20, otherDog.m_21233_());
		assertEquals(20, zombie.m_21233_());
		assertFalse(zombie.m_21023_(MobEffects.f_19600_));
	}
}
