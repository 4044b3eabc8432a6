/*
 * When the size effect ends, this runs the command "scale reset <id>" on the server with
 * permission level 4, which undoes the base scale that the active-tick procedure set.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SizeEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// The target is named by the entity's id string, so the command source's own origin
			// position does not matter.
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
					"scale reset " + entity.m_20149_());
		}
	}
}
