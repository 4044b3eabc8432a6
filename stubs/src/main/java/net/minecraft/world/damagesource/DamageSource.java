// Stand-in for Minecraft's DamageSource: the entity behind a hit (its damage type is not kept).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity causingEntity) {
		this.causingEntity = causingEntity;
	}

	// The entity that caused the damage, or null.
	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}
}
