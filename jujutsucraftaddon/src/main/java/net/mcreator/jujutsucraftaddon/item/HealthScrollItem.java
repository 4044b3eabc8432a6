/*
 * An item that, whenever m_7203_ is called, runs HealthScrollRightclickedProcedure on the player
 * after the inherited handling and returns that inherited result unchanged.
 */
package net.mcreator.jujutsucraftaddon.item;

import net.mcreator.jujutsucraftaddon.procedures.HealthScrollRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HealthScrollItem extends Item {
	public HealthScrollItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		HealthScrollRightclickedProcedure.execute(entity);
		return ar;
	}
}
