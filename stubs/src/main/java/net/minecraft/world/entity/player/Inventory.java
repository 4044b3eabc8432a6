// Stand-in for Minecraft's player Inventory: 36 slots, the selected one held in the main hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>();
	public int f_35977_;

	public Inventory() {
		for (int i = 0; i < 36; i++)
			f_35974_.add(ItemStack.f_41583_);
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	// Tops up stacks of the same item, then fills empty slots; what is left stays in the stack.
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && slot.m_41613_() < slot.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
				slot.m_41764_(slot.m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}

	public boolean m_36063_(ItemStack stack) {
		return f_35974_.stream().anyMatch(slot -> !slot.m_41619_() && slot.m_41720_() == stack.m_41720_());
	}

	// Removes up to maxCount matching items and returns how many were removed.
	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		int removed = 0;
		for (ItemStack slot : f_35974_) {
			if (removed >= maxCount)
				break;
			if (!slot.m_41619_() && matches.test(slot)) {
				int taken = Math.min(slot.m_41613_(), maxCount - removed);
				slot.m_41774_(taken);
				removed += taken;
			}
		}
		return removed;
	}

	public int m_18947_(net.minecraft.world.item.Item item) {
		return f_35974_.stream().filter(slot -> !slot.m_41619_() && slot.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}
}
