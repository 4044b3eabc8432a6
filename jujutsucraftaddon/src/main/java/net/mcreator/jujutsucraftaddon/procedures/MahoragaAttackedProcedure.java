/*
 * Lets the Mahoraga entity adapt to an attacker's skill when the Mahoraga is hurt. The attacker's
 * ForgeData skill number is turned into a key such as skill3. If the Mahoraga's head item stores
 * at least 100 under that key, its size attribute grows by one. An adapted flag in the Mahoraga's
 * own ForgeData marks that skill as done, so each distinct skill number adds size only once.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MahoragaAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		if (!((entity instanceof LivingEntity _livingEntity99 && _livingEntity99.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())))) {
			// Only this exact registry id counts; every other entity type is skipped.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:eight_handled_swrod_divergent_sila_divine_general_mahoraga")) {
				// The head stack's tag is looked up under "skill" plus the formatted number: skill
				// 3.0 gives skill3, and 2.456 gives skill2.46. A missing key reads as 0, so an
				// empty slot never reaches 100.
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128459_("skill" + (new DecimalFormat("##.##").format((new Object() {
							// Entity persistent data is reached by saving the entity into a fresh
							// tag and reading its ForgeData compound.
							public double getValue() {
								CompoundTag data = new CompoundTag();
								sourceentity.m_20240_(data);
								return data.m_128469_("ForgeData").m_128459_("skill");
							}
						}.getValue()))))) >= 100) {
					// A stored 1 means this skill number was already adapted to. Any other value,
					// including the 0 of a missing key, lets the size grow.
					if (((new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							entity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("adapted" + (new DecimalFormat("##.##").format((new Object() {
								public double getValue() {
									CompoundTag data = new CompoundTag();
									sourceentity.m_20240_(data);
									return data.m_128469_("ForgeData").m_128459_("skill");
								}
							}.getValue()))));
						}
					}.getValue())) != 1) {
						((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("jujutsucraft:size"))).m_22100_(
								((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("jujutsucraft:size"))).m_22115_() + 1);
						{
							// Edits to this saved copy take effect only once the tag is loaded
							// back into the entity below.
							CompoundTag data = new CompoundTag();
							entity.m_20240_(data);
							data.m_128469_("ForgeData").m_128347_("adapted" + (new DecimalFormat("##.##").format((new Object() {
								public double getValue() {
									CompoundTag data = new CompoundTag();
									sourceentity.m_20240_(data);
									return data.m_128469_("ForgeData").m_128459_("skill");
								}
							}.getValue()))), 1);
							entity.m_20258_(data);
						}

					}
				}
			}
		}
	}

}
