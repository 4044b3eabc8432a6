/*
 * Lets a matching attacker hold and then throw Rika by hitting it. onEntityAttacked sends each
 * attacked entity and the damage source's entity to execute. execute acts only when the target is
 * jujutsucraft:rika or rika_2, the attacker's CTNumber score is 5 and both carry the same
 * ForgeData friend_num. The ForgeData value Trow is kept in step on both entities and toggles
 * between 0 and 1: a hit at 0 sets it to 1 when the attacker's m_6144_() is true, and any hit at 1
 * launches the attacker and resets it. Both changes swing Rika's main hand, and the event itself
 * is never cancelled.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class LeftClickRikaProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:rika")
				|| ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:rika_2")))
				&& (new Object() {
					// Returns 0 when the objective does not exist, so such an attacker never
					// matches 5.
					public int getScore(String score, Entity entity) {
						int _retval = 0;
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							_retval = _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						return _retval;
					}
				}.getScore("CTNumber", sourceentity) == 5 && new Object() {
					// Reads NBT by saving the whole entity into a fresh tag. A missing friend_num
					// reads as 0, so two entities without one count as matching.
					public double getValue() {
						CompoundTag tag = new CompoundTag();
						entity.m_20240_(tag);
						return tag.m_128469_("ForgeData").m_128459_("friend_num");
					}
				}.getValue() == new Object() {
					public double getValue() {
						CompoundTag tag = new CompoundTag();
						sourceentity.m_20240_(tag);
						return tag.m_128469_("ForgeData").m_128459_("friend_num");
					}
				}.getValue())) {
			if (new Object() {
				public double getValue() {
					CompoundTag tag = new CompoundTag();
					entity.m_20240_(tag);
					return tag.m_128469_("ForgeData").m_128459_("Trow");
				}
			}.getValue() == 0) {
				// When m_6144_() is false, a hit while Trow is 0 changes nothing.
				if (sourceentity.m_6144_()) {
					{
						// Each write round-trips the entity's full NBT: save to a tag, edit
						// ForgeData, then load the tag back.
						CompoundTag _entityTag = new CompoundTag();
						sourceentity.m_20240_(_entityTag);
						_entityTag.m_128469_("ForgeData").m_128347_("Trow", 1);
						sourceentity.m_20258_(_entityTag);
					}
					{
						CompoundTag _entityTag = new CompoundTag();
						entity.m_20240_(_entityTag);
						_entityTag.m_128469_("ForgeData").m_128347_("Trow", 1);
						entity.m_20258_(_entityTag);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				}
			} else if (new Object() {
				public double getValue() {
					CompoundTag tag = new CompoundTag();
					entity.m_20240_(tag);
					return tag.m_128469_("ForgeData").m_128459_("Trow");
				}
			}.getValue() == 1) {
				// The attacker gets a flat vector of length 10 at its m_146908_() angle + 90
				// degrees. An angle of 0 gives (cos 90°, sin 90°) × 10 = (0, 0, 10), and an angle
				// of 90 gives (-10, 0, 0); y is always 0.
				sourceentity.m_20256_(new Vec3(10 * Math.cos(((sourceentity.m_146908_() + 90) * (Math.PI / 180))), 0, 10 * Math.sin(((sourceentity.m_146908_() + 90) * (Math.PI / 180)))));
				{
					CompoundTag _entityTag = new CompoundTag();
					sourceentity.m_20240_(_entityTag);
					_entityTag.m_128469_("ForgeData").m_128347_("Trow", 0);
					sourceentity.m_20258_(_entityTag);
				}
				{
					CompoundTag _entityTag = new CompoundTag();
					entity.m_20240_(_entityTag);
					_entityTag.m_128469_("ForgeData").m_128347_("Trow", 0);
					entity.m_20258_(_entityTag);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
		}
	}
}
