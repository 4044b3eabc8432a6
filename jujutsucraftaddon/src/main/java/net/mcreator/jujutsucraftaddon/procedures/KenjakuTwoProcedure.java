/*
 * Reacts to each attack whose attacker is a "Kenjaku"-clan vessel. A 5% roll gives a player
 * attacker one KENJAKU_BALL if the inventory has none. Otherwise, while that ball is held in the
 * main hand, a 10% roll may copy the victim's ForgeData "skill" value into the ball's own tag. A
 * copy attempt therefore happens on 0.95 × 0.1 = 9.5% of attacks, and the gift and the copy never
 * both happen on one attack.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModItems;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class KenjakuTwoProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The victim becomes entity and the damage source's entity becomes sourceentity; that
			// source entity can be null, and execute then returns.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Clans
				.equals("Kenjaku")
				&& (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).IsVessel) {
			// A roll of 0.05 or less only tries the gift; any higher roll goes to the held-ball
			// branch instead.
			if (Math.random() <= 0.05) {
				// Non-player attackers pass this test, but the inner Player check then gives them
				// nothing.
				if (!(sourceentity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(JujutsucraftaddonModItems.KENJAKU_BALL.get())))) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.KENJAKU_BALL.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsucraftaddonModItems.KENJAKU_BALL.get()) {
				// Each getValue saves the victim into a new tag and reads ForgeData, where a
				// missing key reads as 0. To pass, "skill" must be above 1 and not 220 or 120, and
				// "select" must be 0 or below: skill 5 with select 0 passes, while skill 120
				// fails.
				if (Math.random() <= 0.1 && new Object() {
					public double getValue() {
						CompoundTag dataIndex4 = new CompoundTag();
						entity.m_20240_(dataIndex4);
						return dataIndex4.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() > 1
						&& (new Object() {
							public double getValue() {
								CompoundTag dataIndex5 = new CompoundTag();
								entity.m_20240_(dataIndex5);
								return dataIndex5.m_128469_("ForgeData").m_128459_("skill");
							}
						}.getValue() != 220
								&& new Object() {
									public double getValue() {
										CompoundTag dataIndex6 = new CompoundTag();
										entity.m_20240_(dataIndex6);
										return dataIndex6.m_128469_("ForgeData").m_128459_("skill");
									}
								}.getValue() != 120
								&& !(new Object() {
									public double getValue() {
										CompoundTag dataIndex7 = new CompoundTag();
										entity.m_20240_(dataIndex7);
										return dataIndex7.m_128469_("ForgeData").m_128459_("select");
									}
								}.getValue() > 0))) {
					// Only a ball whose "skill" is still 0 is written, so later hits never
					// overwrite a value already recorded, since any recorded value is above 1.
					if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") == 0) {
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("skill", (new Object() {
							public double getValue() {
								CompoundTag dataIndex10 = new CompoundTag();
								entity.m_20240_(dataIndex10);
								return dataIndex10.m_128469_("ForgeData").m_128459_("skill");
							}
						}.getValue()));
					}
				}
			}
		}
	}
}
