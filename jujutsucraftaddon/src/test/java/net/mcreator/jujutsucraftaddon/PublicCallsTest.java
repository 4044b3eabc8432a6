/*
 * Calls public procedures and a renderer directly on prepared entities, with no event in between,
 * and checks exactly which fields they write. Most tests use the per-test Host and its first
 * player, Player0. The race test builds a Host for each procedure so that no procedure sees what
 * another one wrote.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.entity.DivineDogTotalityEntity;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.mcreator.jujutsucraftaddon.procedures.ChangeRaceProcedureProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeRaceProcedureSpiritProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ChangeRaceProcedureUserProcedure;
import net.mcreator.jujutsucraftaddon.procedures.ClanChangerRoll2Procedure;
import net.mcreator.jujutsucraftaddon.procedures.ExecuteProcedure;
import net.mcreator.jujutsucraftaddon.procedures.SorcererSpawnedProcedure;
import net.mcreator.jujutsucraftaddon.procedures.TechniqueNumber1Procedure;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

class PublicCallsTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player();

	@Test
	void changeRaceSetsProfessionAndOnlyItsFlag() {
		// Each list holds the expected PlayerProfession, JujutsuSorcerer, CurseUser and
		// CursedSpirit, in that order. For example, the spirit procedure should leave -1, 0, 0, 1.
		Map<Consumer<Entity>, List<Double>> races = Map.of(ChangeRaceProcedureProcedure::execute, List.of(0.0, 1.0, 0.0, 0.0),
				ChangeRaceProcedureSpiritProcedure::execute, List.of(-1.0, 0.0, 0.0, 1.0), ChangeRaceProcedureUserProcedure::execute, List.of(1.0, 0.0, 1.0, 0.0));
		races.forEach((race, expected) -> {
			// Map.of has no fixed iteration order, so each race gets its own host and player,
			// starting from profession 5 with all three flags at 1.
			Player player = new Host().player();
			Host.jjc(player).PlayerProfession = 5;
			List.of("JujutsuSorcerer", "CurseUser", "CursedSpirit").forEach(flag -> Host.data(player, flag, 1));
			race.accept(player);
			assertEquals(expected, List.of(Host.jjc(player).PlayerProfession, Host.data(player, "JujutsuSorcerer"), Host.data(player, "CurseUser"), Host.data(player, "CursedSpirit")));
		});
	}

	@Test
	void clanChangerRoll2MovesTheClanToSlotTwo() {
		Host.vars(player).Clans = "Abe";
		Host.vars(player).ClanSlot2 = "Gojo";
		// The current clan moves to slot two, overwriting Gojo there, and Clans is left empty.
		ClanChangerRoll2Procedure.execute(player);
		assertEquals(List.of("", "Abe"), List.of(Host.vars(player).Clans, Host.vars(player).ClanSlot2));
	}

	@Test
	void techniqueNumber1CopiesAPositiveNumberOfTheHeldItem() {
		ItemStack held = Host.item("jujutsucraft:sword_kusakabe");
		player.m_8061_(EquipmentSlot.MAINHAND, held);
		Host.jjc(player).PlayerCurseTechnique2 = 3;
		// The held item has no TechniqueNumber1 yet, so PlayerCurseTechnique2 must stay 3; once
		// the tag holds 7, the value is copied.
		TechniqueNumber1Procedure.execute(player);
		assertEquals(3, Host.jjc(player).PlayerCurseTechnique2);
		held.m_41784_().m_128347_("TechniqueNumber1", 7);
		TechniqueNumber1Procedure.execute(player);
		assertEquals(7, Host.jjc(player).PlayerCurseTechnique2);
	}

	@Test
	void sorcererSpawnedFlagsAnUnflaggedSorcererOnly() {
		Entity unflagged = host.spawn("minecraft:zombie"), flagged = host.spawn("minecraft:zombie");
		Host.data(flagged, "JujutsuSorcerer", 1);
		SorcererSpawnedProcedure.execute(unflagged);
		SorcererSpawnedProcedure.execute(flagged);
		// The flagged zombie already had JujutsuSorcerer 1, so the procedure leaves it alone and
		// its UseCursedTechnique stays 0.
		assertEquals(List.of(1.0, 1.0, 0.0), List.of(Host.data(unflagged, "JujutsuSorcerer"), Host.data(unflagged, "UseCursedTechnique"), Host.data(flagged, "UseCursedTechnique")));
	}

	@Test
	void executeWithSaveSyncsNineteenTimesAndClearsSave() {
		Host.vars(player).save = true;
		// Packets recorded before this point are skipped, so only those from the two calls are
		// counted.
		int before = host.shown("packet").size();
		ExecuteProcedure.execute(player);
		ExecuteProcedure.execute(player);
		List<String> sent = host.shown("packet").subList(before, host.shown("packet").size());
		// Across both calls 20 player-variable sync packets are expected, every one sent to
		// Player0, and save must be false afterwards.
		assertEquals(20, sent.size());
		assertEquals(true, sent.stream().allMatch(line -> line.endsWith("PlayerVariablesSyncMessage to Player0")));
		assertFalse(Host.vars(player).save);
	}

	@Test
	void divineDogTextureIsTheEffectOneWhileSukunaIsOn() {
		DivineDogTotalityEntity dog = host.spawn("jujutsucraft:divine_dog_totality");
		RenderChange<EntityModel<DivineDogTotalityEntity>> renderer = new RenderChange<>(new EntityRendererProvider.Context(), null, 0.5f);
		String path = "jujutsucraftaddon:textures/entities/divinedogtotality";
		// The texture follows the SUKUNA effect: the plain path without it, _with_effect while it
		// is active, and the plain path again once it is removed.
		assertEquals(path + ".png", renderer.m_5478_(dog).toString());
		dog.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.SUKUNA.get(), 20, 0));
		assertEquals(path + "_with_effect.png", renderer.m_5478_(dog).toString());
		dog.m_21195_(JujutsucraftaddonModMobEffects.SUKUNA.get());
		assertEquals(path + ".png", renderer.m_5478_(dog).toString());
	}
}
