/*
 * Drives the combat behaviour of YutaCullingGamesEntity each time it picks a new attack target.
 * The Forge event handler forwards to execute, which ignores every other entity type. Unless the
 * entity's ForgeData "skill" is already 520, execute rolls a chain of independent Math.random()
 * checks to choose a skill number. All state lives in the entity's persistent ForgeData tag:
 * "skill" holds the chosen skill, "PRESS_Z" is a flag raised to 1 and later lowered to 0, and
 * "cnt5"/"cnt6" are set alongside some of those resets. While PRESS_Z is 1, a server command gives
 * the entity the jujutsucraft:cursed_technique effect, right away, after a queued delay, or both.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.mcreator.jujutsucraftaddon.entity.YutaCullingGamesEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus by annotation, so the static handler below is picked up
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class YutaCullingAIProcedure {
	/**
	 * Fires whenever a living entity changes its attack target. The entity doing the targeting,
	 * not the new target, is passed on as sourceentity, together with its own level.
	 */
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event. It passes null for the event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	/**
	 * The world argument is not read; every step works through sourceentity and its own level.
	 * Each ForgeData read saves the entity into a fresh CompoundTag and reads from that copy. Each
	 * write saves, edits the copy and loads it back, so a write is seen by the very next read.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Target changes by any other entity type are ignored.
		if (sourceentity instanceof YutaCullingGamesEntity) {
			// A stored skill of 520 blocks everything below, including the domain amplification
			// command. A missing "skill" key reads as 0, which the branches below treat as "no
			// skill chosen yet".
			if (!(new Object() {
				public double getValue() {
					CompoundTag dataIndex1 = new CompoundTag();
					sourceentity.m_20240_(dataIndex1);
					return dataIndex1.m_128469_("ForgeData").m_128459_("skill");
				}
			}.getValue() == 520)) {
				// Math.random() is uniform in [0,1), so this branch is taken on 20% of calls and
				// the else branch on 80%. Each later check is a fresh, independent draw.
				if (Math.random() >= 0.8) {
					// Only an entity with skill 0 gets a new skill here. Any other skill except
					// 520 makes the 20% branch do nothing at all.
					if (new Object() {
						public double getValue() {
							CompoundTag dataIndex2 = new CompoundTag();
							sourceentity.m_20240_(dataIndex2);
							return dataIndex2.m_128469_("ForgeData").m_128459_("skill");
						}
					}.getValue() == 0) {
						// For a skill of 0, the nested rolls split as follows: 10% land here, 0.9
						// × 0.2 = 18% in the next case, 0.9 × 0.8 × 0.3 = 21.6% in the third, and
						// the remaining 50.4% do nothing.
						if (Math.random() >= 0.9) {
							{
								CompoundTag dataIndex4 = new CompoundTag();
								sourceentity.m_20240_(dataIndex4);
								// Mth.nextInt includes both bounds, so the skill becomes a whole
								// number from 206 to 215, stored as a double.
								dataIndex4.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), 206, 215));
								sourceentity.m_20258_(dataIndex4);
							}
							// Raises PRESS_Z from 0 to 1 so the check just after it passes. If
							// PRESS_Z holds any value other than 0 or 1, both checks fail and no
							// effect is given.
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex5 = new CompoundTag();
									sourceentity.m_20240_(dataIndex5);
									return dataIndex5.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 0) {
								{
									CompoundTag dataIndex6 = new CompoundTag();
									sourceentity.m_20240_(dataIndex6);
									dataIndex6.m_128469_("ForgeData").m_128347_("PRESS_Z", 1);
									sourceentity.m_20258_(dataIndex6);
								}
							}
							// With PRESS_Z at 1, the effect runs at once, cnt5 and cnt6 are set,
							// and PRESS_Z is cleared so the next target change starts from 0.
							// Writing PRESS_Z = 1 again before the clear does not change the end
							// state.
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex7 = new CompoundTag();
									sourceentity.m_20240_(dataIndex7);
									return dataIndex7.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 1) {
								{
									Entity _ent = sourceentity;
									// Runs only on the logical server with a server present. The
									// command source sits at the entity's position and rotation,
									// carries its names, uses permission level 4 and has the
									// entity itself, so @s resolves to it. The effect lasts 10
									// seconds at amplifier 2 with particles hidden.
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
												"execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
								}
								{
									CompoundTag dataIndex9 = new CompoundTag();
									sourceentity.m_20240_(dataIndex9);
									dataIndex9.m_128469_("ForgeData").m_128347_("PRESS_Z", 1);
									sourceentity.m_20258_(dataIndex9);
								}
								{
									CompoundTag dataIndex10 = new CompoundTag();
									sourceentity.m_20240_(dataIndex10);
									// cnt5 = 11 and cnt6 = 6 are written together with the
									// immediate effect here and in the last two rolls of the 80%
									// branch. The other branches that fire the effect leave them
									// untouched.
									dataIndex10.m_128469_("ForgeData").m_128347_("cnt5", 11);
									sourceentity.m_20258_(dataIndex10);
								}
								{
									CompoundTag dataIndex11 = new CompoundTag();
									sourceentity.m_20240_(dataIndex11);
									dataIndex11.m_128469_("ForgeData").m_128347_("cnt6", 6);
									sourceentity.m_20258_(dataIndex11);
								}
								{
									CompoundTag dataIndex12 = new CompoundTag();
									sourceentity.m_20240_(dataIndex12);
									dataIndex12.m_128469_("ForgeData").m_128347_("PRESS_Z", 0);
									sourceentity.m_20258_(dataIndex12);
								}
							}
						} else if (Math.random() >= 0.8) {
							// On 40% of draws the skill becomes 105 or 106, both bounds inclusive;
							// otherwise it is the fixed 2815.
							if (Math.random() < 0.4) {
								{
									CompoundTag dataIndex14 = new CompoundTag();
									sourceentity.m_20240_(dataIndex14);
									dataIndex14.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), 105, 106));
									sourceentity.m_20258_(dataIndex14);
								}
							} else {
								{
									CompoundTag dataIndex15 = new CompoundTag();
									sourceentity.m_20240_(dataIndex15);
									dataIndex15.m_128469_("ForgeData").m_128347_("skill", 2815);
									sourceentity.m_20258_(dataIndex15);
								}
							}
							// Same raise-then-check pattern as above, so a PRESS_Z of 0 or 1 makes
							// both checks below pass.
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex16 = new CompoundTag();
									sourceentity.m_20240_(dataIndex16);
									return dataIndex16.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 0) {
								{
									CompoundTag dataIndex17 = new CompoundTag();
									sourceentity.m_20240_(dataIndex17);
									dataIndex17.m_128469_("ForgeData").m_128347_("PRESS_Z", 1);
									sourceentity.m_20258_(dataIndex17);
								}
							}
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex18 = new CompoundTag();
									sourceentity.m_20240_(dataIndex18);
									return dataIndex18.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 1) {
								// Queues a second copy of the effect command through
								// queueServerWork with a delay of 150. The lambda reads
								// sourceentity when it runs, so it acts on the entity as it is
								// then and repeats the server-side check at that time.
								JujutsucraftaddonMod.queueServerWork(150, () -> {
									Entity _ent = sourceentity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent), "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
								});
							}
							// Gives the effect immediately as well, then clears PRESS_Z. The clear
							// does not cancel the queued copy, so the entity gets the effect now
							// and again after the delay.
							if ((new Object() {
								public double getValue() {
									CompoundTag dataIndex21 = new CompoundTag();
									sourceentity.m_20240_(dataIndex21);
									return dataIndex21.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 1)) {
								{
									Entity _ent = sourceentity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
												"execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
								}
								{
									CompoundTag dataIndex23 = new CompoundTag();
									sourceentity.m_20240_(dataIndex23);
									dataIndex23.m_128469_("ForgeData").m_128347_("PRESS_Z", 0);
									sourceentity.m_20258_(dataIndex23);
								}
							}
						} else if (Math.random() >= 0.7) {
							{
								// Reached only when the 10% and 20% rolls both failed and this 30%
								// roll passes.
								CompoundTag dataIndex25 = new CompoundTag();
								sourceentity.m_20240_(dataIndex25);
								dataIndex25.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), -96, -97));
								sourceentity.m_20258_(dataIndex25);
							}
							// Raises PRESS_Z and consumes it in the same call: the effect fires
							// now and the flag returns to 0. There is no delayed copy and no
							// cnt5/cnt6 update.
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex26 = new CompoundTag();
									sourceentity.m_20240_(dataIndex26);
									return dataIndex26.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 0) {
								{
									CompoundTag dataIndex27 = new CompoundTag();
									sourceentity.m_20240_(dataIndex27);
									dataIndex27.m_128469_("ForgeData").m_128347_("PRESS_Z", 1);
									sourceentity.m_20258_(dataIndex27);
								}
							}
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex28 = new CompoundTag();
									sourceentity.m_20240_(dataIndex28);
									return dataIndex28.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 1) {
								{
									Entity _ent = sourceentity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
												"execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
								}
								{
									CompoundTag dataIndex30 = new CompoundTag();
									sourceentity.m_20240_(dataIndex30);
									dataIndex30.m_128469_("ForgeData").m_128347_("PRESS_Z", 0);
									sourceentity.m_20258_(dataIndex30);
								}
							}
						}
					}
				} else {
					// Within the 80% branch, 30% of draws land here. The later rolls take 0.7 ×
					// 0.1 = 7%, 0.7 × 0.9 × 0.15 = 9.45% and 0.7 × 0.9 × 0.85 × 0.8 = 42.84%,
					// leaving 10.71% where only the final command runs.
					if (Math.random() >= 0.7) {
						// Sets 510 only when the skill is 0, then carries on either way. The
						// PRESS_Z check below therefore also runs for an entity that already has a
						// skill.
						if (new Object() {
							public double getValue() {
								CompoundTag dataIndex31 = new CompoundTag();
								sourceentity.m_20240_(dataIndex31);
								return dataIndex31.m_128469_("ForgeData").m_128459_("skill");
							}
						}.getValue() == 0) {
							{
								CompoundTag dataIndex32 = new CompoundTag();
								sourceentity.m_20240_(dataIndex32);
								dataIndex32.m_128469_("ForgeData").m_128347_("skill", 510);
								sourceentity.m_20258_(dataIndex32);
							}
						}
						// PRESS_Z is not raised here, so the effect is queued only if an earlier
						// call left the flag at 1. That happens after the main-hand branch below,
						// which raises it without clearing it, or once the delayed raise in the
						// -98 branch has run.
						if (new Object() {
							public double getValue() {
								CompoundTag dataIndex33 = new CompoundTag();
								sourceentity.m_20240_(dataIndex33);
								return dataIndex33.m_128469_("ForgeData").m_128459_("PRESS_Z");
							}
						}.getValue() == 1) {
							// The effect is queued with a delay of 150 while PRESS_Z is cleared
							// right away, so this path gives only the delayed effect.
							JujutsucraftaddonMod.queueServerWork(150, () -> {
								Entity _ent = sourceentity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent), "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
							});
							{
								CompoundTag dataIndex36 = new CompoundTag();
								sourceentity.m_20240_(dataIndex36);
								dataIndex36.m_128469_("ForgeData").m_128347_("PRESS_Z", 0);
								sourceentity.m_20258_(dataIndex36);
							}
						}
					} else if (Math.random() >= 0.9) {
						// Only a skill of 0 is replaced here. The branch then leaves PRESS_Z at 1
						// without firing or clearing it, so a later call consumes the flag.
						if (new Object() {
							public double getValue() {
								CompoundTag dataIndex37 = new CompoundTag();
								sourceentity.m_20240_(dataIndex37);
								return dataIndex37.m_128469_("ForgeData").m_128459_("skill");
							}
						}.getValue() == 0) {
							{
								CompoundTag dataIndex40 = new CompoundTag();
								sourceentity.m_20240_(dataIndex40);
								// Copies the "skill" number from the tag of the entity's main-hand
								// item; a non-living entity uses the empty stack instead. An item
								// without that key yields 0, so the skill stays unset.
								dataIndex40.m_128469_("ForgeData").m_128347_("skill",
										(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill"));
								sourceentity.m_20258_(dataIndex40);
							}
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex41 = new CompoundTag();
									sourceentity.m_20240_(dataIndex41);
									return dataIndex41.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 0) {
								{
									CompoundTag dataIndex42 = new CompoundTag();
									sourceentity.m_20240_(dataIndex42);
									dataIndex42.m_128469_("ForgeData").m_128347_("PRESS_Z", 1);
									sourceentity.m_20258_(dataIndex42);
								}
							}
						}
					} else if (Math.random() >= 0.85) {
						if (new Object() {
							public double getValue() {
								CompoundTag dataIndex43 = new CompoundTag();
								sourceentity.m_20240_(dataIndex43);
								return dataIndex43.m_128469_("ForgeData").m_128459_("skill");
							}
						}.getValue() == 0) {
							{
								CompoundTag dataIndex45 = new CompoundTag();
								sourceentity.m_20240_(dataIndex45);
								// nextInt(1, 810) is inclusive, so the skill lands between 801 and
								// 1610; a draw of 1 gives 801.
								dataIndex45.m_128469_("ForgeData").m_128347_("skill", (800 + Mth.m_216271_(RandomSource.m_216327_(), 1, 810)));
								sourceentity.m_20258_(dataIndex45);
							}
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex46 = new CompoundTag();
									sourceentity.m_20240_(dataIndex46);
									return dataIndex46.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 0) {
								{
									CompoundTag dataIndex47 = new CompoundTag();
									sourceentity.m_20240_(dataIndex47);
									dataIndex47.m_128469_("ForgeData").m_128347_("PRESS_Z", 1);
									sourceentity.m_20258_(dataIndex47);
								}
							}
						}
						// Runs even when the skill was already set. A PRESS_Z of 1 gets both the
						// delayed effect and an immediate one, followed by the cnt5/cnt6 writes
						// and the clear.
						if (new Object() {
							public double getValue() {
								CompoundTag dataIndex48 = new CompoundTag();
								sourceentity.m_20240_(dataIndex48);
								return dataIndex48.m_128469_("ForgeData").m_128459_("PRESS_Z");
							}
						}.getValue() == 1) {
							JujutsucraftaddonMod.queueServerWork(150, () -> {
								Entity _ent = sourceentity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent), "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
							});
						}
						if ((new Object() {
							public double getValue() {
								CompoundTag dataIndex51 = new CompoundTag();
								sourceentity.m_20240_(dataIndex51);
								return dataIndex51.m_128469_("ForgeData").m_128459_("PRESS_Z");
							}
						}.getValue() == 1)) {
							{
								Entity _ent = sourceentity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
											"execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
							}
							{
								CompoundTag dataIndex53 = new CompoundTag();
								sourceentity.m_20240_(dataIndex53);
								dataIndex53.m_128469_("ForgeData").m_128347_("cnt5", 11);
								sourceentity.m_20258_(dataIndex53);
							}
							{
								CompoundTag dataIndex54 = new CompoundTag();
								sourceentity.m_20240_(dataIndex54);
								dataIndex54.m_128469_("ForgeData").m_128347_("cnt6", 6);
								sourceentity.m_20258_(dataIndex54);
							}
							{
								CompoundTag dataIndex55 = new CompoundTag();
								sourceentity.m_20240_(dataIndex55);
								dataIndex55.m_128469_("ForgeData").m_128347_("PRESS_Z", 0);
								sourceentity.m_20258_(dataIndex55);
							}
						}
					} else if (Math.random() >= 0.2) {
						// The largest share of the 80% branch. The skill becomes -98 only when it
						// was 0.
						if (new Object() {
							public double getValue() {
								CompoundTag dataIndex56 = new CompoundTag();
								sourceentity.m_20240_(dataIndex56);
								return dataIndex56.m_128469_("ForgeData").m_128459_("skill");
							}
						}.getValue() == 0) {
							{
								CompoundTag dataIndex57 = new CompoundTag();
								sourceentity.m_20240_(dataIndex57);
								dataIndex57.m_128469_("ForgeData").m_128347_("skill", -98);
								sourceentity.m_20258_(dataIndex57);
							}
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex58 = new CompoundTag();
									sourceentity.m_20240_(dataIndex58);
									return dataIndex58.m_128469_("ForgeData").m_128459_("PRESS_Z");
								}
							}.getValue() == 0) {
								// When the flag is 0, the raise to 1 is queued with a delay of 200
								// instead of applied now. The checks below therefore see 0 on this
								// call and fire nothing, and the raised flag is consumed by a
								// later target change.
								JujutsucraftaddonMod.queueServerWork(200, () -> {
									{
										CompoundTag dataIndex59 = new CompoundTag();
										sourceentity.m_20240_(dataIndex59);
										dataIndex59.m_128469_("ForgeData").m_128347_("PRESS_Z", 1);
										sourceentity.m_20258_(dataIndex59);
									}
								});
							}
						}
						// Fires the same delayed-plus-immediate pair as the 801–1610 branch
						// whenever PRESS_Z is already 1, including when a nonzero skill skipped
						// the block above.
						if (new Object() {
							public double getValue() {
								CompoundTag dataIndex61 = new CompoundTag();
								sourceentity.m_20240_(dataIndex61);
								return dataIndex61.m_128469_("ForgeData").m_128459_("PRESS_Z");
							}
						}.getValue() == 1) {
							JujutsucraftaddonMod.queueServerWork(150, () -> {
								Entity _ent = sourceentity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent), "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
							});
						}
						if ((new Object() {
							public double getValue() {
								CompoundTag dataIndex64 = new CompoundTag();
								sourceentity.m_20240_(dataIndex64);
								return dataIndex64.m_128469_("ForgeData").m_128459_("PRESS_Z");
							}
						}.getValue() == 1)) {
							{
								Entity _ent = sourceentity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
											"execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
							}
							{
								CompoundTag dataIndex66 = new CompoundTag();
								sourceentity.m_20240_(dataIndex66);
								dataIndex66.m_128469_("ForgeData").m_128347_("cnt5", 11);
								sourceentity.m_20258_(dataIndex66);
							}
							{
								CompoundTag dataIndex67 = new CompoundTag();
								sourceentity.m_20240_(dataIndex67);
								dataIndex67.m_128469_("ForgeData").m_128347_("cnt6", 6);
								sourceentity.m_20258_(dataIndex67);
							}
							{
								CompoundTag dataIndex68 = new CompoundTag();
								sourceentity.m_20240_(dataIndex68);
								dataIndex68.m_128469_("ForgeData").m_128347_("PRESS_Z", 0);
								sourceentity.m_20258_(dataIndex68);
							}
						}
					}
					// Domain amplification when an entity with effect 53 is within 5 blocks
					{
						// Runs after every roll in the 80% branch, including the 10.71% where no
						// skill logic ran. The nbt=! filter on @s skips the grant while the entity
						// already has effect 69. The effect lasts 60 seconds at amplifier 255 with
						// particles hidden.
						Entity _ent = sourceentity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"execute if entity @e[distance=..5,nbt={ActiveEffects:[{Id:53}]}] as @s run effect give @s[nbt=!{ActiveEffects:[{Id:69}]}] jujutsucraft:domain_amplification 60 255 true");
					}
				}
			}
		}
	}
}
