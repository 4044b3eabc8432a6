/*
 * A Monster that keeps its inherited goals and adds a HurtByTargetGoal at priority 1, so it
 * targets whatever hurts it.
 */
package net.mcreator.jujutsucraftaddon.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class GojoMangaEntity extends Monster {
	public GojoMangaEntity(EntityType<GojoMangaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
	}
}
