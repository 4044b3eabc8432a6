// Stand-in for JujutsuCraft's entity types the add-on names: the divine dog, a mob, and the others as
// plain monsters; each with a mob's attributes, attack damage and JujutsuCraft's size.
package net.mcreator.jujutsucraft.init;

import java.util.List;

import net.mcreator.jujutsucraft.entity.DivineDogTotalityEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");
	public static final RegistryObject<EntityType<DivineDogTotalityEntity>> DIVINE_DOG_TOTALITY = REGISTRY.register("divine_dog_totality",
			() -> EntityType.Builder.<DivineDogTotalityEntity>m_20704_(DivineDogTotalityEntity::new, MobCategory.MONSTER).m_20712_("divine_dog_totality"));
	private static final List<RegistryObject<EntityType<Monster>>> MONSTERS = List.of("choso", "fushiguro_toji", "fushiguro_toji_bug", "gojo_satoru", "gojo_satoru_school_days", "kenjaku", "mahito", "rika",
			"rika_2", "sukuna", "sukuna_fushiguro", "eight_handled_swrod_divergent_sila_divine_general_mahoraga").stream()
			.map(name -> REGISTRY.register(name, () -> EntityType.Builder.<Monster>m_20704_(Monster::new, MobCategory.MONSTER).m_20712_(name))).toList();

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(DIVINE_DOG_TOTALITY.get(), Monster.m_33035_().m_22266_(JujutsucraftModAttributes.SIZE.get()).m_22265_());
		for (RegistryObject<EntityType<Monster>> type : MONSTERS)
			event.put(type.get(), Monster.m_33035_().m_22266_(JujutsucraftModAttributes.SIZE.get()).m_22265_());
	}
}
