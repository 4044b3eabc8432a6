/*
 * A Monster that overrides m_6075_ to run the inherited version first, then
 * SukunaMangaOnEntityTickUpdateProcedure on itself, on every call.
 */
package net.mcreator.jujutsucraftaddon.entity;

import net.mcreator.jujutsucraftaddon.procedures.SukunaMangaOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SukunaMangaEntity extends Monster {
	public SukunaMangaEntity(EntityType<SukunaMangaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		SukunaMangaOnEntityTickUpdateProcedure.execute(this);
	}
}
