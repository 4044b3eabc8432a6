package net.mcreator.jujutsucraftaddon.procedures;

import net.minecraft.world.entity.Entity;

public class DomainBreakOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// skill_domain 0 means no domain: it is broken for as long as the effect runs.
		entity.getPersistentData().m_128347_("skill_domain", 0);
	}
}
