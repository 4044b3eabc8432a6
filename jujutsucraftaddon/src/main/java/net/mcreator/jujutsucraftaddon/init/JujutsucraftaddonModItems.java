/*
 * Declares the mod's items on one deferred register, which the main mod class attaches to the mod
 * event bus. Two entries use their own classes, HealthScrollItem and RikaRingItem. Every other
 * entry is a plain Item with default Properties, so whatever its name suggests, the code shown
 * gives it no armor slot, tool behaviour or use action. Each field is a RegistryObject whose get()
 * returns the item only after registration has run.
 */
package net.mcreator.jujutsucraftaddon.init;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.mcreator.jujutsucraftaddon.item.HealthScrollItem;
import net.mcreator.jujutsucraftaddon.item.RikaRingItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftaddonModItems {
	/**
	 * Keys go under the jujutsucraftaddon namespace, for example jujutsucraftaddon:bullet. Each
	 * name must appear only once.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, JujutsucraftaddonMod.MODID);
	/**
	 * The supplier creates the Item only when Forge registers it. Items must not be built while
	 * this class loads, before the item registry is open.
	 */
	public static final RegistryObject<Item> ARMORY_CHESTPLATE = REGISTRY.register("armory_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BULLET = REGISTRY.register("bullet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CLAN_CHANGER = REGISTRY.register("clan_changer", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CURSED_POWER_LEVEL_SCROLL = REGISTRY.register("cursed_power_level_scroll", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DECISIVE_CHESTPLATE = REGISTRY.register("decisive_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DECISIVE_LEGGINGS = REGISTRY.register("decisive_leggings", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> FAMOUS_GRADE_RECOMMENDATION = REGISTRY.register("famous_grade_recommendation", () -> new Item(new Item.Properties()));
	/**
	 * This uses HealthScrollItem, so its use action runs HealthScrollRightclickedProcedure. Plain
	 * Item entries have no such hook.
	 */
	public static final RegistryObject<Item> HEALTH_SCROLL = REGISTRY.register("health_scroll", () -> new HealthScrollItem());
	public static final RegistryObject<Item> KENJAKU_ARMOR_HELMET = REGISTRY.register("kenjaku_armor_helmet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> KENJAKU_BALL = REGISTRY.register("kenjaku_ball", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MODERN_ERA_SORCERER = REGISTRY.register("modern_era_sorcerer", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> RACE_CHANGER = REGISTRY.register("race_changer", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> REVERSE_LEVEL_SCROLL = REGISTRY.register("reverse_level_scroll", () -> new Item(new Item.Properties()));
	/**
	 * A custom item class, unlike the plain Item entries around it.
	 */
	public static final RegistryObject<Item> RIKA_RING = REGISTRY.register("rika_ring", () -> new RikaRingItem());
	public static final RegistryObject<Item> SPECIAL_GRADE_1_RECOMMENDATION = REGISTRY.register("special_grade_1_recommendation", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> STRONGEST_OF_HISTORY_RECOMMENDATION = REGISTRY.register("strongest_of_history_recommendation", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SUKUNA_ARMOR_CHESTPLATE = REGISTRY.register("sukuna_armor_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SUKUNA_ARMOR_HELMET = REGISTRY.register("sukuna_armor_helmet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SUKUNA_ARMOR_TWO_CHESTPLATE = REGISTRY.register("sukuna_armor_two_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SUKUNA_ARMOR_TWO_HELMET = REGISTRY.register("sukuna_armor_two_helmet", () -> new Item(new Item.Properties()));
	/**
	 * The registry name is kept exactly as written, with the underscore after the first letter.
	 * Resources and commands must use this same string.
	 */
	public static final RegistryObject<Item> S_OULBOOK = REGISTRY.register("s_oulbook", () -> new Item(new Item.Properties()));
}
