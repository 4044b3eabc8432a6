// Stand-in for Forge's LivingChangeTargetEvent: fired when a mob takes a new target.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingChangeTargetEvent extends LivingEvent {
	private final LivingEntity target;

	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity target) {
		super(entity);
		this.target = target;
	}

	public LivingEntity getOriginalTarget() {
		return target;
	}

	public LivingEntity getNewTarget() {
		return target;
	}
}
