// Stand-in for JujutsuCraft's divine dog: a ten-shadows shikigami, a mob but not a monster.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class DivineDogTotalityEntity extends PathfinderMob {
	public DivineDogTotalityEntity(EntityType<DivineDogTotalityEntity> type, Level level) {
		super(type, level);
	}
}
