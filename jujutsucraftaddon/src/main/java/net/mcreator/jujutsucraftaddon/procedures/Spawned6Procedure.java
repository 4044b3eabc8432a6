/*
 * Scales the max health of jujutsucraft entities flagged as CursedSpirit, CurseUser or
 * JujutsuSorcerer when they join a level, by a factor set through the JJKU_DIFFICULTY game rule,
 * then heals them to the new maximum. A buff flag written into the entity's ForgeData marks it as
 * done, so a later rejoin, such as a reload, does not scale it again.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Spawned6Procedure {
   @SubscribeEvent
   public static void onEntitySpawned(EntityJoinLevelEvent event) {
      execute(event, event.getLevel(), event.getEntity());
   }

   public static void execute(LevelAccessor world, Entity entity) {
      execute(null, world, entity);
   }

   private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
      if (entity != null) {
         // Each flag is read by saving the whole entity to a fresh tag. A missing key reads as 0,
         // so only an explicit 1.0 counts.
         if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().startsWith("jujutsucraft") && (new Object() {
            public double getValue() {
               CompoundTag tag = new CompoundTag();
               entity.m_20240_(tag);
               return tag.m_128469_("ForgeData").m_128459_("CursedSpirit");
            }
         }.getValue() == 1.0 || new Object() {
            public double getValue() {
               CompoundTag tag = new CompoundTag();
               entity.m_20240_(tag);
               return tag.m_128469_("ForgeData").m_128459_("CurseUser");
            }
         }.getValue() == 1.0 || new Object() {
            public double getValue() {
               CompoundTag tag = new CompoundTag();
               entity.m_20240_(tag);
               return tag.m_128469_("ForgeData").m_128459_("JujutsuSorcerer");
            }
         }.getValue() == 1.0) && new Object() {
            public double getValue() {
               CompoundTag tag = new CompoundTag();
               entity.m_20240_(tag);
               return tag.m_128469_("ForgeData").m_128459_("buff");
            }
         }.getValue() != 1.0) {
            ((LivingEntity)entity).m_21051_(Attributes.f_22276_).m_22100_(100.0 / world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * ((LivingEntity)entity).m_21051_(Attributes.f_22276_).m_22115_());
            // The base max health was just multiplied by 100 divided by JJKU_DIFFICULTY: 50
            // doubles a base of 20 to 40, and 200 halves it to 10. Health is set afterwards so the
            // entity starts at the new maximum.
            if (entity instanceof LivingEntity _entity) {
               _entity.m_21153_(_entity.m_21233_());
            }

            // Stores buff = 1.0 by saving, editing and reloading the entity's tag, which the check
            // above reads on every later join.
            CompoundTag tag = new CompoundTag();
            entity.m_20240_(tag);
            tag.m_128469_("ForgeData").m_128347_("buff", 1.0);
            entity.m_20258_(tag);
         }
      }
   }
}
