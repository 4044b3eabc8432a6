/*
 * On every attack, gives the attacker a short mob effect when its "CTNumber" score is 23 and its
 * player variables have InfusedDomain set; the victim is never read.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KuroshishiProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (new Object() {
			// Reads the score stored under the entity's scoreboard name; a missing objective
			// yields 0, which can never equal 23.
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null) {
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				}
				return 0;
			}
		}.getScore("CTNumber", sourceentity) == 23 && (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).InfusedDomain) {
			// The effect is applied only on the server, for 60 ticks at amplifier 1 with both
			// flags false; 60 ticks is 3 seconds at 20 ticks per second.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, false));
		}
	}
}
