/*
 * When a player is hit by an entity whose head item is jujutsucraft:mahoraga_wheel_helmet, this
 * rewrites ForgeData entries on the attacker. If any of TenShadowsTechnique5, 11 or 9 is not -2,
 * all three are set to -2, and TenShadowsTechnique10, 1, 2, 4 and 3 are set to 2. Each write runs
 * in its own save, modify and load block on the attacker.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MahoragaShadowsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The victim is the entity argument and the attacker is the source entity. Attacks
			// with no attacking entity end at the null check.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// ForgeData values are read and written through a full NBT save/load of the entity
		if (((entity instanceof Player || entity instanceof ServerPlayer)
				&& (ForgeRegistries.ITEMS.getKey(((sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())).toString())
						.equals("jujutsucraft:mahoraga_wheel_helmet"))
				&& (new Object() {
					// A key absent from ForgeData reads as 0. An attacker that never had these
					// entries set therefore passes the not -2 test and gets rewritten.
					public double getValue() {
						CompoundTag dataIndex = new CompoundTag();
						sourceentity.m_20240_(dataIndex);
						return dataIndex.m_128469_("ForgeData").m_128459_("TenShadowsTechnique5");
					}
				}.getValue() != -2 || new Object() {
					// The three reads are joined by or, so one entry off -2 is enough. For
					// example, 5 and 11 at -2 with 9 at 0 still triggers the rewrite.
					public double getValue() {
						CompoundTag dataIndex = new CompoundTag();
						sourceentity.m_20240_(dataIndex);
						return dataIndex.m_128469_("ForgeData").m_128459_("TenShadowsTechnique11");
					}
				}.getValue() != -2 || new Object() {
					public double getValue() {
						CompoundTag dataIndex = new CompoundTag();
						sourceentity.m_20240_(dataIndex);
						return dataIndex.m_128469_("ForgeData").m_128459_("TenShadowsTechnique9");
					}
				}.getValue() != -2)) {
			{
				// Each block saves the attacker anew and loads it back, so every later block
				// starts from the data the previous one wrote.
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				dataIndex.m_128469_("ForgeData").m_128347_("TenShadowsTechnique11", (-2));
				sourceentity.m_20258_(dataIndex);
			}
			{
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				dataIndex.m_128469_("ForgeData").m_128347_("TenShadowsTechnique9", (-2));
				sourceentity.m_20258_(dataIndex);
			}
			{
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				// Once 5, 9 and 11 all hold -2, the guard fails on later hits. The 2 values below
				// are then not rewritten again until other code moves one of the three off -2.
				dataIndex.m_128469_("ForgeData").m_128347_("TenShadowsTechnique5", (-2));
				sourceentity.m_20258_(dataIndex);
			}
			{
				// The victim is only checked for being a player; none of its own data is read or
				// changed.
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				dataIndex.m_128469_("ForgeData").m_128347_("TenShadowsTechnique10", 2);
				sourceentity.m_20258_(dataIndex);
			}
			{
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				dataIndex.m_128469_("ForgeData").m_128347_("TenShadowsTechnique1", 2);
				sourceentity.m_20258_(dataIndex);
			}
			{
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				dataIndex.m_128469_("ForgeData").m_128347_("TenShadowsTechnique2", 2);
				sourceentity.m_20258_(dataIndex);
			}
			{
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				dataIndex.m_128469_("ForgeData").m_128347_("TenShadowsTechnique4", 2);
				sourceentity.m_20258_(dataIndex);
			}
			{
				CompoundTag dataIndex = new CompoundTag();
				sourceentity.m_20240_(dataIndex);
				dataIndex.m_128469_("ForgeData").m_128347_("TenShadowsTechnique3", 2);
				sourceentity.m_20258_(dataIndex);
			}
		}
	}
}
