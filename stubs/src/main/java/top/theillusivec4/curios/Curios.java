// Stand-in for the Curios mod: the curios each entity wears, and a curioTick for each of them
// every time the wearer ticks.
package top.theillusivec4.curios;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

@Mod("curios")
@Mod.EventBusSubscriber(modid = "curios")
public class Curios {
	private static final Map<LivingEntity, List<ItemStack>> WORN = new WeakHashMap<>();

	// Puts the stack in the wearer's next ring slot.
	public static void equip(LivingEntity wearer, ItemStack stack) {
		WORN.computeIfAbsent(wearer, key -> new ArrayList<>()).add(stack);
	}

	@SubscribeEvent
	public static void onLivingTick(LivingEvent.LivingTickEvent event) {
		List<ItemStack> worn = WORN.getOrDefault(event.getEntity(), List.of());
		for (int index = 0; index < worn.size(); index++)
			if (worn.get(index).m_41720_() instanceof ICurioItem curio)
				curio.curioTick(new SlotContext(event.getEntity()), worn.get(index));
	}
}
