/*
 * A Monster subtype with no overrides of its own, so it has only inherited goals and behaviour.
 */
package net.mcreator.jujutsucraftaddon.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Shadow1Entity extends Monster {
	public Shadow1Entity(EntityType<Shadow1Entity> type, Level world) {
		super(type, world);
	}
}
