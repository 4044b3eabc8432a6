// Stand-in for Minecraft's Mob: a target, set through Forge's LivingChangeTargetEvent, and the
// spawn type Forge saves as forge:spawn_type.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
	private LivingEntity target;
	private MobSpawnType spawnType;

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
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
