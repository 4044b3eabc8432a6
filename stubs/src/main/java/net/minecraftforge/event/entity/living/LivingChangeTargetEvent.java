// Stand-in for Forge's LivingChangeTargetEvent: fired when a mob takes a new target.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingChangeTargetEvent extends LivingEvent {
	private final LivingEntity originalTarget;
	private LivingEntity newTarget;

	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity target) {
		super(entity);
		this.originalTarget = target;
		this.newTarget = target;
	}

	public LivingEntity getOriginalTarget() {
		return originalTarget;
	}

	public LivingEntity getNewTarget() {
		return newTarget;
	}

	public void setNewTarget(LivingEntity newTarget) {
		this.newTarget = newTarget;
	}
}
