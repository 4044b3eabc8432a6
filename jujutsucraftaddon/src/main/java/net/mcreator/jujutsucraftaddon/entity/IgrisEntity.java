/*
 * A Monster subtype with no overrides, so it has only the goals and behaviour it inherits.
 */
package net.mcreator.jujutsucraftaddon.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class IgrisEntity extends Monster {
	public IgrisEntity(EntityType<IgrisEntity> type, Level world) {
		super(type, world);
	}
}
