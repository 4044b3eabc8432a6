// Stand-in for JujutsuCraft's divine dog: a ten-shadows shikigami.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class DivineDogTotalityEntity extends Monster {
	public DivineDogTotalityEntity(EntityType<DivineDogTotalityEntity> type, Level level) {
		super(type, level);
	}
}
