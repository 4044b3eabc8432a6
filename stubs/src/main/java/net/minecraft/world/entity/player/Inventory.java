// Stand-in for Minecraft's player Inventory: 36 slots, the selected one held in the main hand, and
// the armour and off hand slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>();
	public int f_35977_;
	final Map<EquipmentSlot, ItemStack> worn = new EnumMap<>(EquipmentSlot.class);

	public Inventory() {
		for (int i = 0; i < 36; i++)
			f_35974_.add(ItemStack.f_41583_);
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	// The 36 slots, then the armour and off hand.
	public List<ItemStack> all() {
		List<ItemStack> all = new ArrayList<>(f_35974_);
		all.addAll(worn.values());
		return all;
	}

	// Tops up stacks of the same item and tags, then fills empty slots; what is left stays in the stack.
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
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
		return all().stream().anyMatch(slot -> !slot.m_41619_() && ItemStack.m_150942_(slot, stack));
	}

	// Removes up to maxCount matching items and returns how many were removed.
	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		int removed = 0;
		for (ItemStack slot : all()) {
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
		return all().stream().filter(slot -> !slot.m_41619_() && slot.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}
}
