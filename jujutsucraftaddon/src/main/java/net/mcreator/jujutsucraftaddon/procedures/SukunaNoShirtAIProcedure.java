/*
 * When a SukunaNoShirtEntity changes its attack target, this code randomly picks a move, writes
 * codes into the entity's ForgeData tag and runs server commands as that entity. Every read and
 * write builds a fresh CompoundTag filled through m_20240_, edits its ForgeData subtag and passes
 * it back through m_20258_, so each step sees what the previous write stored. 'skill' holds the
 * chosen code and is only overwritten while it is 0. 'PRESS_Z' works as a 0/1 flag that the
 * branches raise, test and lower to gate the cursed_technique command. Some commands are delayed
 * through JujutsucraftaddonMod.queueServerWork, and on the 80% path a domain_amplification command
 * is always attempted last.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.JujutsucraftaddonMod;
import net.mcreator.jujutsucraftaddon.entity.SukunaNoShirtEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SukunaNoShirtAIProcedure {
    /**
     * Runs for every LivingChangeTargetEvent on any living entity; the private execute narrows
     * this down to SukunaNoShirtEntity.
     */
    @SubscribeEvent
    public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
        // Passes the entity whose target changed as sourceentity, along with the level taken from
        // it through m_9236_; the new target itself is never read.
        execute(event, event.getEntity().m_9236_(), event.getEntity());
    }

    /**
     * Entry point for callers outside the event bus; it passes a null event, which the private
     * overload accepts because it never reads the event.
     */
    public static void execute(LevelAccessor world, Entity sourceentity) {
        execute(null, world, sourceentity);
    }

    /**
     * Each branch reads ForgeData again instead of keeping a copy, so a write made earlier in the
     * same call, such as raising PRESS_Z to 1, is seen by the checks after it.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
        // Returning here keeps the instanceof test and the tag access from running on a null
        // entity.
        if (sourceentity == null)
            return;
        // Continues only for a SukunaNoShirtEntity whose 'skill' value is not exactly 120. Each
        // anonymous getValue object reads a value inline and captures sourceentity, so that
        // variable must stay effectively final.
        if (sourceentity instanceof SukunaNoShirtEntity && new Object() {
            public double getValue() {
                CompoundTag dataIndex1 = new CompoundTag();
                sourceentity.m_20240_(dataIndex1);
                return dataIndex1.m_128469_("ForgeData").m_128459_("skill");
            }
        }.getValue() != 120) {
            // Math.random() lies in [0,1), so this arm runs about 20% of the time; the else arm at
            // the bottom takes the other 80%.
            if (Math.random() >= 0.8) {
                // The whole arm is skipped unless 'skill' is 0, so a code that is already set
                // stays as it is and nothing else happens in this 20% case.
                if (new Object() {
                    public double getValue() {
                        CompoundTag dataIndex2 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex2);
                        return dataIndex2.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue() == 0) {
                    // Three independent draws form a chain: this one fires 10% of the time, the
                    // next else-if 0.9 × 0.2 = 18%, and the third 0.9 × 0.8 × 0.3 = 21.6%, which
                    // leaves 50.4% with no action.
                    if (Math.random() >= 0.9) {
                        CompoundTag dataIndex4 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex4);
                        // Stores in 'skill' a code from Mth.m_216271_ with bounds -99 and -98,
                        // then writes the tag back so the checks below see it.
                        dataIndex4.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), -99, -98));
                        sourceentity.m_20258_(dataIndex4);
                        // Raises PRESS_Z from 0 to 1. A value of 1 is kept, and any other value
                        // stays and blocks the command below.
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex5 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex5);
                                return dataIndex5.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 0) {
                            CompoundTag dataIndex6 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex6);
                            dataIndex6.m_128469_("ForgeData").m_128347_("PRESS_Z", (1));
                            sourceentity.m_20258_(dataIndex6);
                        }
                        // The step above has just turned 0 into 1, so this test passes whenever
                        // PRESS_Z was 0 or 1 on entry.
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex7 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex7);
                                return dataIndex7.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 1) {
                            {
                                Entity _ent = sourceentity;
                                // Commands are sent only when the m_5776_ test fails and m_20194_
                                // is non-null. Otherwise this block does nothing, and the
                                // ForgeData writes after it still happen.
                                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                    // Builds a command source at the entity's position and
                                    // rotation, with permission level 4 and the entity as
                                    // executor. It then runs effect give on the entity itself with
                                    // duration 10 seconds, amplifier 2 and particles hidden.
                                    _ent.m_20194_().m_129892_().m_230957_(
                                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                    _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                    _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                            "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                                }
                            }
                            // Writes PRESS_Z as 1 again before the counters are set. The last
                            // write below lowers it to 0 in the same call, so the flag ends at 0
                            // once the command has run.
                            CompoundTag dataIndex9 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex9);
                            dataIndex9.m_128469_("ForgeData").m_128347_("PRESS_Z", (1));
                            sourceentity.m_20258_(dataIndex9);
                            // Sets 'cnt5' to 11 and then 'cnt6' to 6, each through its own read,
                            // edit and write-back of the tag.
                            CompoundTag dataIndex10 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex10);
                            dataIndex10.m_128469_("ForgeData").m_128347_("cnt5", (11));
                            sourceentity.m_20258_(dataIndex10);
                            CompoundTag dataIndex11 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex11);
                            dataIndex11.m_128469_("ForgeData").m_128347_("cnt6", (6));
                            sourceentity.m_20258_(dataIndex11);
                            // Lowering PRESS_Z to 0 as the last step means the next target change
                            // starts again from the raise from 0 to 1.
                            CompoundTag dataIndex12 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex12);
                            dataIndex12.m_128469_("ForgeData").m_128347_("PRESS_Z", (0));
                            sourceentity.m_20258_(dataIndex12);
                        }
                    } else if (Math.random() >= 0.8) {
                        // Splits 40/60: a draw below 0.4 takes a code from bounds -99 and -98, any
                        // other draw takes one from bounds 105 and 106.
                        if (Math.random() < 0.4) {
                            CompoundTag dataIndex14 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex14);
                            dataIndex14.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), -99, -98));
                            sourceentity.m_20258_(dataIndex14);
                        } else {
                            CompoundTag dataIndex16 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex16);
                            dataIndex16.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), 105, 106));
                            sourceentity.m_20258_(dataIndex16);
                        }
                        // Same raise of PRESS_Z from 0 to 1 as above, so both tests that follow
                        // see 1 when the flag started at 0 or 1.
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex17 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex17);
                                return dataIndex17.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 0) {
                            CompoundTag dataIndex18 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex18);
                            dataIndex18.m_128469_("ForgeData").m_128347_("PRESS_Z", (1));
                            sourceentity.m_20258_(dataIndex18);
                        }
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex19 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex19);
                                return dataIndex19.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 1) {
                            // Schedules the cursed_technique command through queueServerWork with
                            // the value 150. When the lambda runs, it checks the dispatch guard
                            // again against the entity's level at that time, but it does not check
                            // PRESS_Z again.
                            JujutsucraftaddonMod.queueServerWork(150, () -> {
                                {
                                    Entity _ent = sourceentity;
                                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                        _ent.m_20194_().m_129892_().m_230957_(
                                                new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                        _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                        _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                                "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                                    }
                                }
                            });
                        }
                        // Runs the same command at once, so on this path the effect is given now
                        // and again when the queued task runs.
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex22 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex22);
                                return dataIndex22.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 1) {
                            {
                                Entity _ent = sourceentity;
                                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                    _ent.m_20194_().m_129892_().m_230957_(
                                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                    _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                    _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                            "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                                }
                            }
                            // Clears PRESS_Z after the immediate command. The queued task does not
                            // depend on the flag because it is already scheduled.
                            CompoundTag dataIndex24 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex24);
                            dataIndex24.m_128469_("ForgeData").m_128347_("PRESS_Z", (0));
                            sourceentity.m_20258_(dataIndex24);
                        }
                    } else if (Math.random() >= 0.7) {
                        CompoundTag dataIndex26 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex26);
                        // Stores in 'skill' a code from Mth.m_216271_, called with -96 first and
                        // then -97, before the PRESS_Z handling.
                        dataIndex26.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), -96, -97));
                        sourceentity.m_20258_(dataIndex26);
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex27 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex27);
                                return dataIndex27.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 0) {
                            CompoundTag dataIndex28 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex28);
                            dataIndex28.m_128469_("ForgeData").m_128347_("PRESS_Z", (1));
                            sourceentity.m_20258_(dataIndex28);
                        }
                        // After the raise from 0 to 1, runs the cursed_technique command at once
                        // without setting any counters, then resets PRESS_Z to 0 below.
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex29 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex29);
                                return dataIndex29.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 1) {
                            {
                                Entity _ent = sourceentity;
                                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                    _ent.m_20194_().m_129892_().m_230957_(
                                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                    _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                    _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                            "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                                }
                            }
                            CompoundTag dataIndex31 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex31);
                            dataIndex31.m_128469_("ForgeData").m_128347_("PRESS_Z", (0));
                            sourceentity.m_20258_(dataIndex31);
                        }
                    }
                }
            } else {
                // Else arm (80%). Within it, this draw fires 30% of the time, then 0.7 × 0.1 = 7%,
                // 0.7 × 0.9 × 0.15 = 9.45% and 0.7 × 0.9 × 0.85 × 0.8 = 42.84%; the remaining
                // 10.71% runs none of them. Every one of these cases then reaches the
                // domain_amplification block at the end.
                if (Math.random() >= 0.7) {
                    // Sets a code from -96/-97 only if 'skill' is 0. The PRESS_Z test below is not
                    // inside this check, so it runs even when a code was already set.
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex32 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex32);
                            return dataIndex32.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue() == 0) {
                        CompoundTag dataIndex34 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex34);
                        dataIndex34.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), -96, -97));
                        sourceentity.m_20258_(dataIndex34);
                    }
                    // This path never raises PRESS_Z, so the delayed command is scheduled only
                    // when an earlier call left the flag at 1.
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex35 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex35);
                            return dataIndex35.m_128469_("ForgeData").m_128459_("PRESS_Z");
                        }
                    }.getValue() == 1) {
                        // Delayed cursed_technique command; its dispatch guard is checked again
                        // when queueServerWork runs it.
                        JujutsucraftaddonMod.queueServerWork(150, () -> {
                            {
                                Entity _ent = sourceentity;
                                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                    _ent.m_20194_().m_129892_().m_230957_(
                                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                    _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                    _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                            "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                                }
                            }
                        });
                        // PRESS_Z drops to 0 right after scheduling, not when the task fires, so
                        // another call in between sees 0.
                        CompoundTag dataIndex38 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex38);
                        dataIndex38.m_128469_("ForgeData").m_128347_("PRESS_Z", (0));
                        sourceentity.m_20258_(dataIndex38);
                    }
                } else if (Math.random() >= 0.9) {
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex39 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex39);
                            return dataIndex39.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue() == 0) {
                        CompoundTag dataIndex41 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex41);
                        dataIndex41.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
                        sourceentity.m_20258_(dataIndex41);
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex42 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex42);
                                return dataIndex42.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 0) {
                            CompoundTag dataIndex43 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex43);
                            dataIndex43.m_128469_("ForgeData").m_128347_("PRESS_Z", (1));
                            sourceentity.m_20258_(dataIndex43);
                        }
                    }
                } else if (Math.random() >= 0.85) {
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex44 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex44);
                            return dataIndex44.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue() == 0) {
                        CompoundTag dataIndex46 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex46);
                        dataIndex46.m_128469_("ForgeData").m_128347_("skill", Mth.m_216271_(RandomSource.m_216327_(), 105, 106));
                        sourceentity.m_20258_(dataIndex46);
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex47 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex47);
                                return dataIndex47.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 0) {
                            CompoundTag dataIndex48 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex48);
                            dataIndex48.m_128469_("ForgeData").m_128347_("PRESS_Z", (1));
                            sourceentity.m_20258_(dataIndex48);
                        }
                    }
                    // This test is outside the 'skill' check, so a PRESS_Z of 1 left by an earlier
                    // call also triggers both commands here.
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex49 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex49);
                            return dataIndex49.m_128469_("ForgeData").m_128459_("PRESS_Z");
                        }
                    }.getValue() == 1) {
                        JujutsucraftaddonMod.queueServerWork(150, () -> {
                            {
                                Entity _ent = sourceentity;
                                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                    _ent.m_20194_().m_129892_().m_230957_(
                                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                    _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                    _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                            "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                                }
                            }
                        });
                    }
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex52 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex52);
                            return dataIndex52.m_128469_("ForgeData").m_128459_("PRESS_Z");
                        }
                    }.getValue() == 1) {
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                _ent.m_20194_().m_129892_().m_230957_(
                                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                        "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                            }
                        }
                        // Same counter values as the 10% path of the first arm: cnt5 to 11 and
                        // cnt6 to 6, then PRESS_Z back to 0.
                        CompoundTag dataIndex54 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex54);
                        dataIndex54.m_128469_("ForgeData").m_128347_("cnt5", (11));
                        sourceentity.m_20258_(dataIndex54);
                        CompoundTag dataIndex55 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex55);
                        dataIndex55.m_128469_("ForgeData").m_128347_("cnt6", (6));
                        sourceentity.m_20258_(dataIndex55);
                        CompoundTag dataIndex56 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex56);
                        dataIndex56.m_128469_("ForgeData").m_128347_("PRESS_Z", (0));
                        sourceentity.m_20258_(dataIndex56);
                    }
                } else if (Math.random() >= 0.2) {
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex57 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex57);
                            return dataIndex57.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue() == 0) {
                        CompoundTag dataIndex58 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex58);
                        // Uses the fixed value -98 instead of a random draw.
                        dataIndex58.m_128469_("ForgeData").m_128347_("skill", (-98));
                        sourceentity.m_20258_(dataIndex58);
                        if (new Object() {
                            public double getValue() {
                                CompoundTag dataIndex59 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex59);
                                return dataIndex59.m_128469_("ForgeData").m_128459_("PRESS_Z");
                            }
                        }.getValue() == 0) {
                            // Raises PRESS_Z to 1 only after a delay of 200 through
                            // queueServerWork. In this call the flag was 0, so both PRESS_Z == 1
                            // tests below fail; a later call made after the task has run finds the
                            // flag at 1.
                            JujutsucraftaddonMod.queueServerWork(200, () -> {
                                CompoundTag dataIndex60 = new CompoundTag();
                                sourceentity.m_20240_(dataIndex60);
                                dataIndex60.m_128469_("ForgeData").m_128347_("PRESS_Z", (1));
                                sourceentity.m_20258_(dataIndex60);
                            });
                        }
                    }
                    // Fires only when PRESS_Z was already 1 on entry, for example left by the 7%
                    // path or by a delayed raise from an earlier call.
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex62 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex62);
                            return dataIndex62.m_128469_("ForgeData").m_128459_("PRESS_Z");
                        }
                    }.getValue() == 1) {
                        JujutsucraftaddonMod.queueServerWork(150, () -> {
                            {
                                Entity _ent = sourceentity;
                                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                    _ent.m_20194_().m_129892_().m_230957_(
                                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                    _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                    _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                            "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                                }
                            }
                        });
                    }
                    // Runs the immediate command, writes the counters and then sets PRESS_Z to 0.
                    // A raise queued by an earlier call that has not yet run can set the flag back
                    // to 1 after this reset.
                    if (new Object() {
                        public double getValue() {
                            CompoundTag dataIndex65 = new CompoundTag();
                            sourceentity.m_20240_(dataIndex65);
                            return dataIndex65.m_128469_("ForgeData").m_128459_("PRESS_Z");
                        }
                    }.getValue() == 1) {
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                _ent.m_20194_().m_129892_().m_230957_(
                                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
                                                _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                                _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                        "execute as @s run effect give @s jujutsucraft:cursed_technique 10 2 true");
                            }
                        }
                        CompoundTag dataIndex67 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex67);
                        dataIndex67.m_128469_("ForgeData").m_128347_("cnt5", (11));
                        sourceentity.m_20258_(dataIndex67);
                        CompoundTag dataIndex68 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex68);
                        dataIndex68.m_128469_("ForgeData").m_128347_("cnt6", (6));
                        sourceentity.m_20258_(dataIndex68);
                        CompoundTag dataIndex69 = new CompoundTag();
                        sourceentity.m_20240_(dataIndex69);
                        dataIndex69.m_128469_("ForgeData").m_128347_("PRESS_Z", (0));
                        sourceentity.m_20258_(dataIndex69);
                    }
                }
                {
                    // Runs after whichever chain above was taken, even when none fired, but only
                    // in this 80% arm.
                    Entity _ent = sourceentity;
                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                        // Checks for any entity within 5 blocks of the executor's position that
                        // carries effect Id 53, the executor included. If one is found, it gives
                        // the executor jujutsucraft:domain_amplification for 60 seconds at
                        // amplifier 255 with particles hidden, unless the executor already has
                        // effect Id 69.
                        _ent.m_20194_().m_129892_()
                                .m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
                                                _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                                _ent.m_9236_().m_7654_(), _ent),
                                        "execute if entity @e[distance=..5,nbt={ActiveEffects:[{Id:53}]}] as @s run effect give @s[nbt=!{ActiveEffects:[{Id:69}]}] jujutsucraft:domain_amplification 60 255 true");
                    }
                }
            }
        }
    }
}
