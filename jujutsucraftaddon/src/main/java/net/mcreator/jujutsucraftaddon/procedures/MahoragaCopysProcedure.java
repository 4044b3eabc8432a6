/*
 * When a dying player has a CTNumber score of 16 and wears the head item registered as
 * jujutsucraft:mahoraga_wheel_helmet, this rerolls entries on that helmet's tag. DATA1 to DATA10
 * get names made of skill plus a random number from 1 to 2200, and DATA11 gets domain plus a
 * number from 1 to 15. Ten further randomly named skill keys get the value 1000. The head slot is
 * fetched again for each write, so every write reaches the stack worn at that moment.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MahoragaCopysProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The null checks protect the getter; the event object is passed on, but the inner method
		// never reads it.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Public entry without an event, for callers that already hold the entity.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each random number comes from Mth.m_216271_ over a fresh RandomSource.m_216327_, with both
	 * bounds included. For example, DATA3 might become skill417 and DATA11 domain9, while a draw
	 * of 1203 stores 1000 under skill1203.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// The keys set to 1000 are drawn separately from the DATA names, so they need not match
		// them. When two draws repeat a key, the later put overwrites the earlier one.
		if (entity == null)
			return;
		// A ServerPlayer is also a Player, so the first test decides. The chain short-circuits, so
		// the scoreboard and registry lookups run only for players.
		if ((entity instanceof Player || entity instanceof ServerPlayer) && new Object() {
			public int getScore(String score, Entity _ent) {
				// The objective is looked up on the scoreboard of the entity's own level, keyed by
				// the name m_6302_ returns for the entity.
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				// A missing CTNumber objective counts as 0, which never equals 16, so the helmet
				// is left untouched.
				return 0;
			}
		}.getScore("CTNumber", entity) == 16
				&& (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())).toString()).equals("jujutsucraft:mahoraga_wheel_helmet")) {
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA1",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA2",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA3",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA4",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA5",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA6",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA7",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA8",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA9",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA10",
					(("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("DATA11",
					(("domain") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 15)) + ("")));
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_((("skill") + (Mth.m_216271_(RandomSource.m_216327_(), 1, 2200)) + ("")), 1000);
		}
	}
}
