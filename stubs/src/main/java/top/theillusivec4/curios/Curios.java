// Stand-in for the Curios mod: the curios each entity wears, and a curioTick for each of them
// every time the wearer ticks. An entity has the slots that data/<namespace>/curios/entities/*.json
// files give its type, and a slot takes the items of the item tag curios:<slot>.
package top.theillusivec4.curios;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

@Mod("curios")
@Mod.EventBusSubscriber(modid = "curios")
public class Curios {
	private static final Map<LivingEntity, Map<String, List<ItemStack>>> WORN = new WeakHashMap<>();

	// Puts the stack in the wearer's next slot of the type; false, leaving it out, when the wearer
	// has no such slot or the slot does not take the item.
	public static boolean equip(LivingEntity wearer, String slot, ItemStack stack) {
		JsonPrimitive type = new JsonPrimitive(ForgeRegistries.ENTITY_TYPES.getKey(wearer.m_6095_()).toString());
		boolean hasSlot = false;
		for (JsonElement file : SimpleJsonResourceReloadListener.scan("curios/entities").values()) {
			JsonObject json = file.getAsJsonObject();
			hasSlot |= json.getAsJsonArray("entities").contains(type) && json.getAsJsonArray("slots").contains(new JsonPrimitive(slot));
		}
		if (!hasSlot || !TagKey.m_203882_(ResourceKey.m_135788_(new ResourceLocation("item")), new ResourceLocation("curios", slot)).members().contains(ForgeRegistries.ITEMS.getKey(stack.m_41720_())))
			return false;
		WORN.computeIfAbsent(wearer, key -> new LinkedHashMap<>()).computeIfAbsent(slot, key -> new ArrayList<>()).add(stack);
		return true;
	}

	@SubscribeEvent
	public static void onLivingTick(LivingEvent.LivingTickEvent event) {
		WORN.getOrDefault(event.getEntity(), Map.of()).values().forEach(worn -> {
			for (ItemStack stack : worn)
				if (stack.m_41720_() instanceof ICurioItem curio)
					curio.curioTick(new SlotContext(event.getEntity()), stack);
		});
	}
}
