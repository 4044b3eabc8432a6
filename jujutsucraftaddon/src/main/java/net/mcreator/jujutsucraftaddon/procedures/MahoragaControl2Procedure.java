/*
 * Watches every attack on a living entity. When the attacker is a player whose CTNumber score is
 * 16 and whose main-hand stack has a CursePower value above 20, it sets that value back to 0.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MahoragaControl2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// Only the attacker matters here. An attack with no attacking entity reaches execute
			// as null and is dropped by its null check.
			execute(event, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Example: a CursePower of 25 becomes 0, but exactly 20 is left alone because the test is
		// strictly greater.
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				// A missing CTNumber objective counts as 0, so such players never match 16.
				return 0;
			}
		}.getScore("CTNumber", sourceentity) == 16
				&& (sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CursePower") > 20) {
			(sourceentity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CursePower", 0);
		}
	}
}
