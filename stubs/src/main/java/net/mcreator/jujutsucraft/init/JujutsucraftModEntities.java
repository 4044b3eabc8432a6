// Stand-in for JujutsuCraft's entity types the add-on names: the divine dog, a mob, and the others as plain monsters.
package net.mcreator.jujutsucraft.init;

import java.util.List;

import net.mcreator.jujutsucraft.entity.DivineDogTotalityEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");

	static {
		REGISTRY.register("divine_dog_totality", () -> EntityType.Builder.<DivineDogTotalityEntity>m_20704_(DivineDogTotalityEntity::new, MobCategory.MONSTER).m_20712_("divine_dog_totality"));
		for (String name : List.of("choso", "fushiguro_toji", "fushiguro_toji_bug", "gojo_satoru", "gojo_satoru_school_days", "kenjaku", "mahito", "rika", "rika_2", "sukuna", "sukuna_fushiguro",
				"eight_handled_swrod_divergent_sila_divine_general_mahoraga"))
			REGISTRY.register(name, () -> EntityType.Builder.<Monster>m_20704_(Monster::new, MobCategory.MONSTER).m_20712_(name));
	}
}
