// Stand-in for JujutsuCraft's items: those the add-on names, as plain items.
package net.mcreator.jujutsucraft.init;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class JujutsucraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsucraft");

	static {
		for (String name : List.of("cursed_spirit_ball", "mahoraga_wheel_helmet", "sukuna_body_chestplate", "sword_kusakabe", "sword_of_extermination"))
			REGISTRY.register(name, () -> new Item(new Item.Properties()));
	}
}
