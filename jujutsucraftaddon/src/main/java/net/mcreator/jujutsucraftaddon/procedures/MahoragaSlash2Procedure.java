/*
 * On each attack, this checks six conditions on the attacker. It must be a player with a CTNumber
 * score of 16, wear jujutsucraft:mahoraga_wheel_helmet, hold jujutsucraft:sword_of_extermination
 * in the main hand, have a helmet skill205 value above 500, have a ForgeData skill of exactly
 * 1606, and return true from m_6144_. When all hold, it clears that skill value to 0 and, on a
 * server level, sends one HAITI particle at the victim.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MahoragaSlash2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The level comes from the victim, so the particle goes to the victim's world.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// ForgeData values are read and written through a full NBT save/load of the entity
		if ((((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				// A missing CTNumber objective gives 0, which fails the test for 16.
				return 0;
			}
		}.getScore("CTNumber", sourceentity) == 16
				&& (ForgeRegistries.ITEMS.getKey(((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()))
						.toString()).equals("jujutsucraft:mahoraga_wheel_helmet"))
				&& (ForgeRegistries.ITEMS.getKey(((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_())).toString())
						.equals("jujutsucraft:sword_of_extermination"))
				&& (((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("skill205")) > 500)
				&& (new Object() {
					// Example: a skill205 of 500 fails the strict test and 501 passes. A ForgeData
					// skill of 1605, or a missing one read as 0, fails.
					public double getValue() {
						CompoundTag dataIndex = new CompoundTag();
						sourceentity.m_20240_(dataIndex);
						return dataIndex.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1606) && sourceentity.m_6144_()) {
			{
				// Zeroing skill makes the 1606 test fail on later hits. One matching value
				// therefore yields one burst unless other code sets it again.
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				dataIndex.m_128469_("ForgeData").m_128347_("skill", 0);
				sourceentity.m_20258_(dataIndex);
			}
			// The particle is placed at the victim's x and z with y plus 1, count 1, zero spread
			// and speed 1. On a non-server level nothing is sent, though skill has already been
			// zeroed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(JujutsucraftaddonModParticleTypes.HAITI.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0, 0, 0, 1);
		}
	}
}
