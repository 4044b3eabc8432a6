// Stand-in for Minecraft's Player: a name, an inventory that holds the hands and armour, and
// chat messages recorded on the server.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory();
	public final InventoryMenu f_36095_ = new InventoryMenu();

	public Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
	}

	/**
	 * Only attack damage, at 1; Minecraft's player also gets movement speed, attack speed and
	 * luck.
	 */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : inventory.worn.getOrDefault(slot, ItemStack.f_41583_);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else
			inventory.worn.put(slot, stack);
	}

	@Override
	public String m_6302_() {
		return name;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public void m_5661_(Component message, boolean actionBar) {
		if (m_20194_() != null)
			m_20194_().show("message " + name + ": " + message.getString());
	}

	// Hits the target with the player's attack damage.
	public void m_5706_(Entity target) {
		// No crits, cooldown, enchantment bonus or knockback, unlike Minecraft's attack.
		target.m_6469_(m_269291_().m_269075_(this), (float) m_21051_(Attributes.f_22281_).m_22135_());
	}

	/**
	 * Does nothing here; Minecraft closes the open menu and goes back to the inventory menu.
	 */
	public void m_6915_() {
	}

	@Override
	protected void onDeath() {
	}
}
