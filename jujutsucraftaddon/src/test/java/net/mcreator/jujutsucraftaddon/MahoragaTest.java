/*
 * Tests Ten Shadows and Mahoraga behaviour for players with a CTNumber of 16, built by the megumi
 * helper, and for anyone wearing the wheel helmet. The tests cover how an attack drains cursed
 * power from the held item, how a death in the helmet rerolls the adaptations stored in its NBT,
 * the TenShadowsTechnique data set when a wearer attacks, and the sneaking skill-1606 slash. Most
 * checks read the helmet's or item's tag, the entity's persistent data or the particles the server
 * recorded.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

class MahoragaTest {
	private static ServerPlayer megumi(Host host) {
		ServerPlayer player = host.player();
		host.score(player, "CTNumber", 16);
		return player;
	}

	/** A CTNumber 16 attack empties the held item's CursePower above 20 and keeps 20. */
	@Test
	void attackWithCursePowerAboveTwentyEmptiesTheHeldItem() {
		Host host = new Host();
		ServerPlayer player = megumi(host);
		LivingEntity target = host.spawn("minecraft:zombie");
		ItemStack item = Host.item("jujutsucraft:sword_of_extermination");
		player.m_21008_(InteractionHand.MAIN_HAND, item);
		// 20 is not above 20, so the first hit leaves CursePower at 20; 20.5 is above it, so the
		// second hit sets it to 0.
		item.m_41784_().m_128347_("CursePower", 20);
		Host.hit(player, target, 0);
		assertEquals(20, item.m_41784_().m_128459_("CursePower"));
		item.m_41784_().m_128347_("CursePower", 20.5);
		Host.hit(player, target, 0);
		assertEquals(0, item.m_41784_().m_128459_("CursePower"));
	}

	/** A CTNumber 16 death in the wheel helmet rerolls its DATA names and adds skill keys at 1000. */
	@Test
	void deathInTheWheelHelmetRerollsItsAdaptations() {
		Host host = new Host();
		ServerPlayer player = megumi(host);
		ItemStack helmet = Host.item("jujutsucraft:mahoraga_wheel_helmet");
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		// A hit of 1000 kills the player, and that death triggers the reroll.
		Host.hit(host.spawn("minecraft:zombie"), player, 1000);
		CompoundTag tag = helmet.m_41784_();
		for (int i = 1; i <= 10; i++) {
			// DATA1 to DATA10 each hold "skill" followed by a number from 1 to 2200, and DATA11
			// holds "domain" followed by 1 to 15. A suffix that is not a number fails the test
			// through parseInt.
			int skill = Integer.parseInt(tag.m_128461_("DATA" + i).substring("skill".length()));
			assertTrue(skill >= 1 && skill <= 2200, "DATA" + i);
		}
		int domain = Integer.parseInt(tag.m_128461_("DATA11").substring("domain".length()));
		assertTrue(domain >= 1 && domain <= 15);
		// Keys that begin with "skill" are the adaptations added to the tag; there must be between
		// 1 and 10 of them, each with the value 1000.
		List<String> adapted = tag.m_128431_().stream().filter(key -> key.startsWith("skill")).toList();
		assertTrue(adapted.size() >= 1 && adapted.size() <= 10);
		adapted.forEach(key -> assertEquals(1000, tag.m_128459_(key)));
	}

	/** A helmet wearer attacking a player gets TenShadowsTechnique 5, 9, 11 at -2 and 1 to 4 and 10 at 2. */
	@Test
	void helmetWearerAttackingAPlayerSetsItsTenShadows() {
		Host host = new Host();
		// The wearer is a zombie with no CTNumber; the target must be a player for the data to be
		// set.
		LivingEntity wearer = host.spawn("minecraft:zombie");
		wearer.m_8061_(EquipmentSlot.HEAD, Host.item("jujutsucraft:mahoraga_wheel_helmet"));
		Host.hit(wearer, host.player(), 1);
		for (int i : new int[] { 5, 9, 11 })
			assertEquals(-2, Host.data(wearer, "TenShadowsTechnique" + i));
		for (int i : new int[] { 1, 2, 3, 4, 10 })
			assertEquals(2, Host.data(wearer, "TenShadowsTechnique" + i));
	}

	/** The sneaking skill-1606 slash resets skill and shows one HAITI above the target, once. */
	@Test
	void sneakingSlashWithSkill1606ShowsOneHaitiOnce() {
		Host host = new Host();
		ServerPlayer player = megumi(host);
		ItemStack helmet = Host.item("jujutsucraft:mahoraga_wheel_helmet");
		helmet.m_41784_().m_128347_("skill205", 501);
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		player.m_21008_(InteractionHand.MAIN_HAND, Host.item("jujutsucraft:sword_of_extermination"));
		player.m_20260_(true);
		Host.data(player, "skill", 1606);
		LivingEntity target = host.spawn("minecraft:zombie");
		Host.hit(player, target, 0);
		// The second hit is meant to show nothing, since the first one already reset skill to 0.
		Host.hit(player, target, 0);
		assertEquals(0, Host.data(player, "skill"));
		// The zombie spawned at block 1, 0, 0, and exactly one haiti particle is expected at 1.5
		// 1.0 0.5.
		assertEquals(List.of("particle jujutsucraftaddon:haiti 1.5 1.0 0.5 x1"), host.shown("particle"));
	}
}
