/*
 * Tests items being used, a worn curio, per-tick set-up on mod entities, and whether each entity's
 * renderer texture exists. The host and player fields are set up again for each test method,
 * because JUnit creates a new instance per method, so every test starts with a fresh Player0.
 * Tick-driven tests call host.tick and then read persistent data, and the number of ticks matters
 * to what they expect.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import top.theillusivec4.curios.Curios;

class ItemsAndEntitiesTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player();

	@Test
	void eachHealthScrollUsedAddsAHealthPointAndABoostLevelAndIsUsedUp() {
		ItemStack scrolls = Host.item("jujutsucraftaddon:health_scroll");
		// Three scrolls are used so that two uses leave one and the stack is never emptied during
		// the loop.
		scrolls.m_41764_(3);
		player.m_8061_(EquipmentSlot.MAINHAND, scrolls);
		for (int use = 1; use <= 2; use++) {
			player.f_8941_.m_6261_(player, host.level, player.m_21205_(), InteractionHand.MAIN_HAND);
			// After use n both HealthAttribute and the boost effect's level equal n: the first use
			// gives 1, the second 2.
			assertEquals(use, Host.vars(player).HealthAttribute);
			assertEquals(use, player.m_21124_(MobEffects.f_19616_).m_19564_());
			assertEquals(3 - use, scrolls.m_41613_());
		}
		// Each use sends one message, so two uses give two identical lines.
		assertEquals(List.of("message Player0: Added Health Points", "message Player0: Added Health Points"), host.shown("message"));
	}

	@Test
	void wornRikaRingGivesRegeneration() {
		// equip returns true once the ring is placed in a ring slot.
		assertTrue(Curios.equip(player, "ring", Host.item("jujutsucraftaddon:rika_ring")));
		host.tick(1);
		assertEquals(0, player.m_21124_(MobEffects.f_19605_).m_19564_());
		// Checks the amplifier and the duration left, 19, after exactly one tick.
		assertEquals(19, player.m_21124_(MobEffects.f_19605_).m_19557_());
	}

	@Test
	void shokoIeriSchoolSetsSorcererThenTechniqueFlagOnePerTick() {
		Entity shoko = host.spawn("jujutsucraftaddon:shoko_ieri_school");
		host.tick(1);
		// After the first tick only JujutsuSorcerer is set; UseCursedTechnique is still 0 and
		// follows one tick later.
		assertEquals(List.of(1.0, 0.0), List.of(Host.data(shoko, "JujutsuSorcerer"), Host.data(shoko, "UseCursedTechnique")));
		host.tick(1);
		assertEquals(1, Host.data(shoko, "UseCursedTechnique"));
	}

	@Test
	void sukunaMangaSetsItsUnsetFlagsKeepingSetOnesAndNegativeCurseUser() {
		Entity sukuna = host.spawn("jujutsucraftaddon:sukuna_manga");
		// FlagSukuna 2 and CurseUser -1 must come through unchanged, while TenShadowsTechnique3 at
		// -1 is overwritten to 1 like the other 13.
		Host.data(sukuna, "FlagSukuna", 2);
		Host.data(sukuna, "CurseUser", -1);
		Host.data(sukuna, "TenShadowsTechnique3", -1);
		host.tick(1);
		assertEquals(1, Host.data(sukuna, "UseCursedTechnique"));
		assertEquals(2, Host.data(sukuna, "FlagSukuna"));
		assertEquals(-1, Host.data(sukuna, "CurseUser"));
		for (int i = 1; i <= 14; i++)
			assertEquals(1, Host.data(sukuna, "TenShadowsTechnique" + i), "TenShadowsTechnique" + i);
	}

	@Test
	void everyModEntitySpawnsWithARendererWhoseTextureIsInTheJar() {
		// Spawns every entity type the addon registers, then asks the client's renderer for that
		// entity's texture.
		for (RegistryObject<EntityType<?>> type : JujutsucraftaddonModEntities.REGISTRY.getEntries()) {
			Entity entity = host.spawn(type.getId().toString());
			ResourceLocation texture = Minecraft.m_91087_().m_91290_().m_114382_(entity).m_5478_(entity);
			// The texture must be present on the classpath under /assets/namespace/path; a failure
			// names the texture.
			assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
		}
	}
}
