// Stand-in for Minecraft's HurtByTargetGoal, with the part of TargetGoal it uses: the mob targets
// whoever last hurt it; while that target is alive it sets it again on each full goal tick, and
// then drops it.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	private final PathfinderMob mob;
	private LivingEntity targetMob;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		return mob.m_21213_() != timestamp && mob.m_21188_() != null && mob.m_21188_().m_6084_();
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(mob.m_21188_());
		targetMob = mob.m_5448_();
		timestamp = mob.m_21213_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_() != null ? mob.m_5448_() : targetMob;
		if (target == null || !target.m_6084_())
			return false;
		mob.m_6710_(target);
		return true;
	}

	@Override
	public void m_8041_() {
		mob.m_6710_(null);
		targetMob = null;
	}
}
