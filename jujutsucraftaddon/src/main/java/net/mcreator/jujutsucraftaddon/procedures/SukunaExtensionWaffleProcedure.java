/*
 * Adds a second effect to qualifying attacks. When any living entity is attacked and the attacker
 * passes a chain of player, NBT flag, chestplate, advancement, capability and skill checks, it
 * spawns particles around the target, deals extra damage worked out from attribute values, and
 * runs an effect command on the attacker. The class keeps no state. Every input comes from the two
 * entities, and the event itself is left unchanged.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SukunaExtensionWaffleProcedure {
	/**
	 * The target is the event's entity and the attacker is whatever the source's m_7639_ returns,
	 * which is null for attacks with no causing entity.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Lets other code run the same checks without an event. The event parameter is never read in
	 * the body.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// The checks and the damage formula need both entities, so a missing one ends the call
		// before any work is done.
		if (entity == null || sourceentity == null)
			return;
		// The checks short-circuit from left to right. Each anonymous getValue writes the source's
		// whole NBT into a fresh CompoundTag and reads its ForgeData subtag, where a missing key
		// reads as false or 0. The advancement lookup needs a ServerPlayer, so a plain Player
		// fails here. The capability falls back to a new PlayerVariables when it is absent, and
		// skill must be exactly 105.
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && (new Object() {
					public boolean getValue() {
						CompoundTag data = new CompoundTag();
						sourceentity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128471_("FlagSukuna");
					}
				}
						.getValue())
				&& (ForgeRegistries.ITEMS.getKey((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()).toString()
						.equals("jujutsucraft:sukuna_body_chestplate")
						&& sourceentity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel && _player.m_8960_()
								.m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:ultimate_power"))).m_8193_()
						&& (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).InfusedDomain
						&& (sourceentity.m_6144_() && (entity instanceof Player || entity instanceof ServerPlayer || entity instanceof LivingEntity)) && (new Object() {
							public double getValue() {
								CompoundTag data = new CompoundTag();
								sourceentity.m_20240_(data);
								return data.m_128469_("ForgeData").m_128459_("skill");
							}
						}
								.getValue()) == 105)) {
			{
				// index0 is 0, so this block runs once per qualifying attack. It makes six spawns,
				// two each of HAITI_2, WAFFLE and KAI_2, each at its own random offset from the
				// target (-6 to 6 on x and z, 0 to 5 on y), and only in a ServerLevel.
				int index0 = 0;
				if (index0 < 100) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.HAITI_2.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.HAITI_2.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.WAFFLE.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.WAFFLE.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.KAI_2.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.KAI_2.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
				}
			}
			// Damage is A * (2 - min(20, max(B / 5, B - 4A / (C + 8))) / 25), where A is the
			// source's f_22281_ value and B and C are the target's f_22284_ and f_22285_ values.
			// With A = 10, B = 10 and C = 0, 4A / 8 = 5 and max(2, 5) = 5, so the multiplier is
			// 1.8 and the damage is 18. The min keeps the multiplier at 1.2 or above. The new
			// DamageSource carries no entity, so a nested attack event returns at the null check.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268440_)),
					(float) (((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
							* (2
									- Math.min(20,
											Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_() / 5, ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_()
													- 4 * ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
															/ (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_() + 8)))
									/ 25)));
			{
				Entity _ent = sourceentity;
				// Runs only when m_5776_ is false and a server exists. It runs at permission level
				// 4 from the attacker's position, so @s is the attacker. Each qualifying attack
				// gives unstable again for 30 seconds at amplifier 0 with particles hidden.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute as @s run effect give @s jujutsucraft:unstable 30 0 true");
				}
			}
		}
	}
}
