/*
 * Rescales the base value of a vanilla attribute on marked hostile mobs when they join a level,
 * using the JJKU_DIFFICULTY game rule. onEntitySpawned forwards every EntityJoinLevelEvent.
 * execute acts only on non-player Monsters whose ForgeData has CursedSpirit, CurseUser or
 * JujutsuSorcerer equal to 1. A buff value of 1, written back into the same data, keeps later
 * joins of that entity from scaling it again.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityDifficultyProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flags are compared as doubles equal to 1, so a flag stored with any other number
		// does not qualify.
		if (entity instanceof Monster && !(entity instanceof Player) && !(entity instanceof ServerPlayer)
				&& (new Object() {
					public double getValue() {
						CompoundTag retval = new CompoundTag();
						entity.m_20240_(retval);
						CompoundTag tag = retval.m_128469_("ForgeData");
						return tag.m_128459_("CursedSpirit");
					}
				}.getValue() == 1 || new Object() {
					public double getValue() {
						CompoundTag retval = new CompoundTag();
						entity.m_20240_(retval);
						CompoundTag tag = retval.m_128469_("ForgeData");
						return tag.m_128459_("CurseUser");
					}
				}.getValue() == 1 || new Object() {
					public double getValue() {
						CompoundTag retval = new CompoundTag();
						entity.m_20240_(retval);
						CompoundTag tag = retval.m_128469_("ForgeData");
						return tag.m_128459_("JujutsuSorcerer");
					}
				}.getValue() == 1)) {
			// The factor is 100 / rule value: 50 doubles the base value, 200 halves it.
			if (new Object() {
				// buff is read the same way as the flags, and any value other than 1 lets the
				// scaling run. For example, a rule value of 25 gives a factor of 4 and turns a
				// base of 30 into 120.
				public double getValue() {
					CompoundTag retval = new CompoundTag();
					entity.m_20240_(retval);
					CompoundTag tag = retval.m_128469_("ForgeData");
					return tag.m_128459_("buff");
				}
			}.getValue() != 1) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22100_((100.0 / world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY)) * ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
				// This runs after the base value is rescaled, so the getter it reads already
				// reflects the new value.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(entity instanceof LivingEntity _livEntF15 ? _livEntF15.m_21233_() : -1);
				// mark the entity so the scaling is applied only once
				{
					// The entity's data is copied out and buff is set to 1 under ForgeData. The
					// edited copy is then passed back to the entity, and without that step the
					// mark would exist only in the copy.
					CompoundTag compoundTag = new CompoundTag();
					entity.m_20240_(compoundTag);
					CompoundTag dataTag = compoundTag.m_128469_("ForgeData");
					dataTag.m_128347_("buff", 1);
					entity.m_20258_(compoundTag);
				}
			}
		}
	}
}
