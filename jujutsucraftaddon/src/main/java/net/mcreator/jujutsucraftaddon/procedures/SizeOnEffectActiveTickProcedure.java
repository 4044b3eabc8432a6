/*
 * Each tick the size effect runs, this sets the entity's Pehkui base scale through a server
 * command with permission level 4, so a changed amplifier takes hold on the next tick, and
 * SizeEffectExpiresProcedure resets it. A non-living entity, or one without the effect, gets scale
 * 1.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SizeOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Amplifier 0 is base scale 1, amplifier 1 is scale 2, and so on.
		int scale = ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftaddonModMobEffects.SIZE.get()))
				? _livEnt0.m_21124_(JujutsucraftaddonModMobEffects.SIZE.get()).m_19564_()
				: 0) + 1;
		// For example, amplifier 2 sends "scale set pehkui:base 3 <id>", which is the line
		// EffectsTest expects.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
					"scale set pehkui:base " + scale + " " + entity.m_20149_());
		}
	}
}
