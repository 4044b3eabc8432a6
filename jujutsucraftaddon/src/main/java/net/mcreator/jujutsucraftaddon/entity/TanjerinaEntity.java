package net.mcreator.jujutsucraftaddon.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TanjerinaEntity extends Monster {
	public TanjerinaEntity(EntityType<TanjerinaEntity> type, Level world) {
		super(type, world);
	}
}
