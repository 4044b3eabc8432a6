// Stand-in for Minecraft's Mob: a target, set through Forge's LivingChangeTargetEvent, the target
// selector with the goals the mob registers, and the spawn type Forge saves as forge:spawn_type.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
	protected final GoalSelector f_21346_ = new GoalSelector();
	private LivingEntity target;
	private MobSpawnType spawnType;

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {
	}

	// A full tick of the target selector every other tick, and on the first ticks (Minecraft takes the
	// parity of the server's tick count plus the entity's id, the stand-in that of the mob's own).
	@Override
	protected void m_6140_() {
		if (f_19797_ % 2 == 0 || f_19797_ <= 1)
			f_21346_.m_25373_();
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target);
		if (!MinecraftForge.EVENT_BUS.post(event))
			this.target = event.getNewTarget();
	}

	public void setSpawnType(MobSpawnType spawnType) {
		this.spawnType = spawnType;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (spawnType != null)
			tag.m_128359_("forge:spawn_type", spawnType.name());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("forge:spawn_type"))
			spawnType = MobSpawnType.valueOf(tag.m_128461_("forge:spawn_type"));
	}
}
