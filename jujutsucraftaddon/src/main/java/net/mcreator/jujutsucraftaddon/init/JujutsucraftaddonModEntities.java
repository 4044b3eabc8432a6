/*
 * Declares the mod's eleven entity types and gives each one its attributes. Every type is queued
 * on one deferred register, which the main mod class attaches to the mod event bus, and each type
 * is built in the MONSTER category from its entity class's constructor. Once registration has run,
 * Forge fires EntityAttributeCreationEvent, and registerAttributes gives every type the same base
 * Monster attribute set. The same RegistryObject fields are read by the client renderer
 * registration, so a type added here also needs an entry there and in registerAttributes.
 */
package net.mcreator.jujutsucraftaddon.init;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.mcreator.jujutsucraftaddon.entity.GegeAkutamiEntity;
import net.mcreator.jujutsucraftaddon.entity.GojoMangaEntity;
import net.mcreator.jujutsucraftaddon.entity.HakariEntity;
import net.mcreator.jujutsucraftaddon.entity.HusseinDongEntity;
import net.mcreator.jujutsucraftaddon.entity.IgrisEntity;
import net.mcreator.jujutsucraftaddon.entity.Shadow1Entity;
import net.mcreator.jujutsucraftaddon.entity.ShokoIeriSchoolEntity;
import net.mcreator.jujutsucraftaddon.entity.SukunaMangaEntity;
import net.mcreator.jujutsucraftaddon.entity.SukunaNoShirtEntity;
import net.mcreator.jujutsucraftaddon.entity.TanjerinaEntity;
import net.mcreator.jujutsucraftaddon.entity.YutaCullingGamesEntity;
import net.minecraft.world.entity.Entity;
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
public class JujutsucraftaddonModEntities {
	/**
	 * All entries go under the jujutsucraftaddon namespace, so "hakari" becomes
	 * jujutsucraftaddon:hakari. Registry names must be unique within this register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, JujutsucraftaddonMod.MODID);
	/**
	 * Only the builder is made now. The EntityType itself is not created until Forge calls the
	 * supplier during registration.
	 */
	public static final RegistryObject<EntityType<YutaCullingGamesEntity>> YUTA_CULLING_GAMES = register("yuta_culling_games", EntityType.Builder.<YutaCullingGamesEntity>m_20704_(YutaCullingGamesEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<GegeAkutamiEntity>> GEGE_AKUTAMI = register("gege_akutami", EntityType.Builder.<GegeAkutamiEntity>m_20704_(GegeAkutamiEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<HakariEntity>> HAKARI = register("hakari", EntityType.Builder.<HakariEntity>m_20704_(HakariEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<GojoMangaEntity>> GOJO_MANGA = register("gojo_manga", EntityType.Builder.<GojoMangaEntity>m_20704_(GojoMangaEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<HusseinDongEntity>> HUSSEIN_DONG = register("hussein_dong", EntityType.Builder.<HusseinDongEntity>m_20704_(HusseinDongEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<TanjerinaEntity>> TANJERINA = register("tanjerina", EntityType.Builder.<TanjerinaEntity>m_20704_(TanjerinaEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<SukunaNoShirtEntity>> SUKUNA_NO_SHIRT = register("sukuna_no_shirt", EntityType.Builder.<SukunaNoShirtEntity>m_20704_(SukunaNoShirtEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<IgrisEntity>> IGRIS = register("igris", EntityType.Builder.<IgrisEntity>m_20704_(IgrisEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<Shadow1Entity>> SHADOW_1 = register("shadow_1", EntityType.Builder.<Shadow1Entity>m_20704_(Shadow1Entity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<ShokoIeriSchoolEntity>> SHOKO_IERI_SCHOOL = register("shoko_ieri_school", EntityType.Builder.<ShokoIeriSchoolEntity>m_20704_(ShokoIeriSchoolEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<SukunaMangaEntity>> SUKUNA_MANGA = register("sukuna_manga", EntityType.Builder.<SukunaMangaEntity>m_20704_(SukunaMangaEntity::new, MobCategory.MONSTER));

	/**
	 * The same string is both the registry key and the id passed to the builder's m_20712_, so the
	 * two always agree for each type.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda defers the build, because building while this class loads would run before
		// the entity type registry is ready.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs after registration, which is why get() on each RegistryObject is valid here. A type
	 * missing from this list gets no attribute set from this code.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each call builds a fresh attribute set from Monster.m_33035_(), so no set is shared and
		// none of them adds values of its own.
		event.put(YUTA_CULLING_GAMES.get(), Monster.m_33035_().m_22265_());
		event.put(GEGE_AKUTAMI.get(), Monster.m_33035_().m_22265_());
		event.put(HAKARI.get(), Monster.m_33035_().m_22265_());
		event.put(GOJO_MANGA.get(), Monster.m_33035_().m_22265_());
		event.put(HUSSEIN_DONG.get(), Monster.m_33035_().m_22265_());
		event.put(TANJERINA.get(), Monster.m_33035_().m_22265_());
		event.put(SUKUNA_NO_SHIRT.get(), Monster.m_33035_().m_22265_());
		event.put(IGRIS.get(), Monster.m_33035_().m_22265_());
		event.put(SHADOW_1.get(), Monster.m_33035_().m_22265_());
		event.put(SHOKO_IERI_SCHOOL.get(), Monster.m_33035_().m_22265_());
		event.put(SUKUNA_MANGA.get(), Monster.m_33035_().m_22265_());
	}
}
