/*
 * Defines a Curios accessory item that hands each tick it is worn to a procedure, passing the
 * wearing entity and the item stack.
 */
package net.mcreator.jujutsucraftaddon.item;

import java.util.List;

import net.mcreator.jujutsucraftaddon.procedures.RikaRingWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class RikaRingItem extends Item implements ICurioItem {
	public RikaRingItem() {
		// Builds the item with a durability of 100 and epic rarity.
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Adds no tooltip lines of its own, so the list holds only what the base item puts there.
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// Curios calls this on every tick while the ring sits in a curio slot, and
		// slotContext.entity() supplies the wearer.
		RikaRingWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity(), itemstack);
	}
}
