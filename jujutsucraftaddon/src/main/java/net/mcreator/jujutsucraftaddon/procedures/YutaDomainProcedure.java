/*
 * Decides, for the mob whose attack target changes, whether to store a fixed skill number in its
 * ForgeData and then give it the jujutsucraft:cursed_technique effect through a permission-level-4
 * command. TanjerinaEntity can also summon shadows through the IGRIS and SHADOW_1 entity types.
 * The Forge listener and the public execute both forward to the private execute, which holds all
 * the logic in one chain of instanceof tests on the source. The class keeps no fields; every tag
 * check reads ForgeData afresh, and the only memory between calls is what the code writes back
 * there: skill, Igris and Beru. Within each path the checks come before the write and the
 * read-back comes after it, because the value written is the same one the guard refuses.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.entity.GegeAkutamiEntity;
import net.mcreator.jujutsucraftaddon.entity.GojoMangaEntity;
import net.mcreator.jujutsucraftaddon.entity.HakariEntity;
import net.mcreator.jujutsucraftaddon.entity.HusseinDongEntity;
import net.mcreator.jujutsucraftaddon.entity.IgrisEntity;
import net.mcreator.jujutsucraftaddon.entity.Shadow1Entity;
import net.mcreator.jujutsucraftaddon.entity.TanjerinaEntity;
import net.mcreator.jujutsucraftaddon.entity.YutaCullingGamesEntity;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus. When a living entity changes its attack target, the listed
 * mod mobs may start their skill, and TanjerinaEntity may raise shadows.
 */
@Mod.EventBusSubscriber
public class YutaDomainProcedure {
    /**
     * This fires on every target change, including repeats, so each branch below guards itself
     * with tag checks rather than relying on being called once.
     */
    @SubscribeEvent
    public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
        // The event's original target becomes entity, and the mob whose target changes becomes
        // sourceentity.
        execute(event, event.getEntity().m_9236_(), event.getOriginalTarget(), event.getEntity());
    }

    /**
     * Entry point for callers without an event; it behaves the same as the event path.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        // Arguments go in as world, then target, then the acting mob. If a caller swapped the last
        // two, the class test and every ForgeData read and write below would apply to the target
        // instead of the mob.
        execute(null, world, entity, sourceentity);
    }

    /**
     * The class of sourceentity picks one branch, and only the first match runs. Each branch
     * writes a fixed number to the source's "skill" and then gives it
     * jujutsucraft:cursed_technique through a command. The event argument is never read here.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
        // A null target or source ends the call before any tag is read.
        if (entity == null || sourceentity == null)
            return;
        // The skill_domain and skill values used below are: YutaCullingGamesEntity 5 and 520,
        // GegeAkutamiEntity 1 and 120, HakariEntity 29 and 2920, GojoMangaEntity and
        // TanjerinaEntity 2 and 220. HusseinDongEntity uses skill 2815 with no skill_domain check.
        if (sourceentity instanceof YutaCullingGamesEntity) {
            // There are two ways in: a 1% roll on each call, or, when the roll misses, the
            // target's "select" being above 1. If the roll hits but a tag check fails, the select
            // path is not tried on that call.
            if (Math.random() < 0.01) {
                // The cast needs brokenBrain at most 1, skill_domain not 5, skill not 520, and
                // neither flag_domain nor Failed set. The skill != 520 test stops repeated target
                // changes from sending the command again while the skill is still set.
                if ((new Object() {
                    // The bound is inclusive. A brokenBrain of 0 or 1 lets the chain go on, while
                    // 1.5 or 2 stops it at this first test.
                    public double getValue() {
                        // Each anonymous getValue fills a new tag from the entity and reads one
                        // ForgeData key. Nothing is cached between reads, so every check sees the
                        // state left by the last write.
                        CompoundTag data = new CompoundTag();
                        // data starts empty on every call and is dropped when getValue returns.
                        // Only the single key read on the next line is used.
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                    }
                }.getValue()) <= 1 && !((new Object() {
                    // This test blocks one exact number. A skill_domain of 4, 6 or 5.5 passes;
                    // only 5 itself fails it.
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill_domain");
                    }
                }.getValue()) == 5) && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 520) && !(new Object() {
                    // Because && stops at the first false operand, a failing check skips every
                    // read after it. For example, with brokenBrain at 2 the first test fails, and
                    // skill_domain, skill, flag_domain and Failed are never read on that call.
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("flag_domain");
                    }
                }.getValue()) && !(new Object() {
                    // Failed is the last of the five tests, so it is read only when brokenBrain,
                    // skill_domain, skill and flag_domain have all passed.
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("Failed");
                    }
                }.getValue())) {
                    {
                        // The whole tag is filled from the entity, changed inside ForgeData and
                        // passed back, so the other keys keep their values and only "skill"
                        // changes.
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        // The 520 written here must match the 520 in the guard above, the one in
                        // the read-back below, and the same three in the select path. Writing,
                        // say, 521 while the read-back still tests 520 would make the read-back
                        // fail on every call, so the command would never be sent.
                        data.m_128469_("ForgeData").m_128347_("skill", 520);
                        sourceentity.m_20258_(data);
                    }
                    // The value is read again after the write, and the command is sent only if the
                    // entity now holds 520.
                    if ((new Object() {
                        public double getValue() {
                            CompoundTag data = new CompoundTag();
                            sourceentity.m_20240_(data);
                            return data.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue()) == 520) {
                        {
                            // _ent only renames sourceentity. The same cursed_technique command
                            // block appears in all eleven cast paths of this method, so any change
                            // to the command string has to be made in each copy.
                            Entity _ent = sourceentity;
                            // The command is sent only when the level check passes and m_20194_()
                            // is not null. Otherwise "skill" stays at 520 with no effect given,
                            // and the skill != 520 guard then stops later calls from trying again.
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                // The command runs at permission level 4 with the entity as its
                                // source, so @s resolves to sourceentity. The entity's name and
                                // display name are passed as the source's names.
                                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                            }
                        }
                    }
                }
            } else if ((new Object() {
                // Read only when the 1% roll missed. "select" comes from the target, not the
                // source, so the result depends on which entity the mob is switching to. A value
                // of exactly 1 does not pass.
                public double getValue() {
                    // entity is the event's original target, and the early null check has already
                    // returned if it was null, so this read always has an entity. A select of 1.01
                    // or 3 passes; 1, 0 or -2 do not, and then the branch ends with no write.
                    CompoundTag data = new CompoundTag();
                    entity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("select");
                }
            }.getValue()) > 1 && (new Object() {
                // With short-circuit evaluation, the source's tags are read only after the
                // target's select has passed. When select is 1 or below, nothing on sourceentity
                // is read on this path.
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                }
            }.getValue()) <= 1 && !((new Object() {
                // The same refusals of skill_domain 5 and skill 520 as on the roll path apply
                // here, so passing the select test alone never lets a mob already holding skill
                // 520 send the command again.
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("skill_domain");
                }
            }.getValue()) == 5) && !((new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("skill");
                }
            }.getValue()) == 520) && !(new Object() {
                // Apart from select, every check on this path reads sourceentity. Two Yuta mobs
                // switching to the same target with select 2 can therefore still differ, each
                // according to its own brokenBrain, skill and flags.
                public boolean getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128471_("flag_domain");
                }
            }.getValue()) && !(new Object() {
                public boolean getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128471_("Failed");
                }
            }.getValue())) {
                {
                    // Same write, read-back and command as the roll path, with the same values.
                    CompoundTag data = new CompoundTag();
                    // Both Yuta paths write the same value. Anyone changing it must edit all six
                    // 520 literals in this branch together, or one path would let the other repeat
                    // its cast.
                    sourceentity.m_20240_(data);
                    data.m_128469_("ForgeData").m_128347_("skill", 520);
                    sourceentity.m_20258_(data);
                }
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 520) {
                    {
                        Entity _ent = sourceentity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            // Only "as @s" is used here, not "at @s". Giving an effect to @s does
                            // not depend on position, unlike the Tanjerina title commands, which
                            // need it for their distance selector.
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                    _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                        }
                    }
                }
            }
        } else if (sourceentity instanceof GegeAkutamiEntity) {
            // Same two-path layout as YutaCullingGamesEntity, with skill_domain 1 and skill 120.
            if (Math.random() < 0.01) {
                // Each branch refuses only its own skill_domain number. A Gege mob with
                // skill_domain 5, which would block a Yuta mob, passes this test; only 1 blocks
                // it.
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                    }
                }.getValue()) <= 1 && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill_domain");
                    }
                }.getValue()) == 1) && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 120) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("flag_domain");
                    }
                }.getValue()) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("Failed");
                    }
                }.getValue())) {
                    {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        // Writing 120 arms the skill != 120 guard in this same chain. Two
                        // retargets in a row with every tag passing reach this write only once,
                        // unless skill is set to another value in between.
                        data.m_128469_("ForgeData").m_128347_("skill", 120);
                        sourceentity.m_20258_(data);
                    }
                    if ((new Object() {
                        public double getValue() {
                            CompoundTag data = new CompoundTag();
                            sourceentity.m_20240_(data);
                            return data.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue()) == 120) {
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                            }
                        }
                    }
                }
            } else if ((new Object() {
                // As with Yuta, the select value is taken from the target. A Gege mob that misses
                // the roll casts when switching to a target holding select 3, but not when
                // switching to one holding select 0.
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    entity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("select");
                }
            }.getValue()) > 1 && (new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                }
            }.getValue()) <= 1 && !((new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("skill_domain");
                }
            }.getValue()) == 1) && !((new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("skill");
                }
            }.getValue()) == 120) && !(new Object() {
                public boolean getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128471_("flag_domain");
                }
            }.getValue()) && !(new Object() {
                public boolean getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128471_("Failed");
                }
            }.getValue())) {
                {
                    // The select path writes the same 120 as the roll path, so whichever path
                    // casts first also blocks the other until skill holds a different value.
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    data.m_128469_("ForgeData").m_128347_("skill", 120);
                    sourceentity.m_20258_(data);
                }
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 120) {
                    {
                        Entity _ent = sourceentity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                    _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                        }
                    }
                }
            }
        } else if (sourceentity instanceof HakariEntity) {
            // Three paths, tried in order: the 1% roll, then health at most 400, then the target's
            // select above 1. A later path is reached only when the earlier roll or health test
            // itself failed, not when its tag checks failed.
            if (Math.random() < 0.01) {
                // The roll is tried before the health test. A Hakari at 300 health whose roll hits
                // takes this path only. If one of its tag checks fails here, the health path is
                // skipped on that call even though health is below 400.
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                    }
                }.getValue()) <= 1 && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill_domain");
                    }
                }.getValue()) == 29) && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 2920) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("flag_domain");
                    }
                }.getValue()) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("Failed");
                    }
                }.getValue())) {
                    {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        data.m_128469_("ForgeData").m_128347_("skill", 2920);
                        sourceentity.m_20258_(data);
                    }
                    if ((new Object() {
                        public double getValue() {
                            CompoundTag data = new CompoundTag();
                            sourceentity.m_20240_(data);
                            return data.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue()) == 2920) {
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                            }
                        }
                    }
                }
            } else if ((sourceentity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1) <= 400) {
                // Reached when health is at most 400. A source that is not a LivingEntity counts
                // as -1 and always lands here. If a tag check fails on this path, the select path
                // below is not tried on that call.
                if ((new Object() {
                    // Worked case: health 350, brokenBrain 0, skill_domain 0, skill 0 and both
                    // flags false. Every call where the roll misses, about 99 in 100, lands here
                    // and passes all checks, so the very first such call writes 2920. Health of
                    // exactly 400 also lands here; 400.5 does not.
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                    }
                }.getValue()) <= 1 && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill_domain");
                    }
                }.getValue()) == 29) && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 2920) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("flag_domain");
                    }
                }.getValue()) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("Failed");
                    }
                }.getValue())) {
                    {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        // All three Hakari paths test against 2920, so this write closes the roll
                        // and select paths as well as this one until skill changes.
                        data.m_128469_("ForgeData").m_128347_("skill", 2920);
                        sourceentity.m_20258_(data);
                    }
                    if ((new Object() {
                        public double getValue() {
                            CompoundTag data = new CompoundTag();
                            sourceentity.m_20240_(data);
                            return data.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue()) == 2920) {
                        {
                            Entity _ent = sourceentity;
                            // Below 400 health, this command is attempted on the first retarget
                            // that passes the checks, instead of waiting for the 1% roll or for a
                            // target with select above 1.
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                            }
                        }
                    }
                }
            } else if ((new Object() {
                // Used only when the 1% roll missed and the health test failed, that is, above 400
                // health.
                public double getValue() {
                    // Example: health 401 and a missed roll lead here. If the target's select is
                    // 1, nothing happens on that call. Raising the target's select to 2 lets the
                    // same Hakari cast on a later retarget whose roll misses, provided its own
                    // tags pass.
                    CompoundTag data = new CompoundTag();
                    entity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("select");
                }
            }.getValue()) > 1 && (new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                }
            }.getValue()) <= 1 && !((new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("skill_domain");
                }
            }.getValue()) == 29) && !((new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("skill");
                }
            }.getValue()) == 2920) && !(new Object() {
                public boolean getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128471_("flag_domain");
                }
            }.getValue()) && !(new Object() {
                public boolean getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128471_("Failed");
                }
            }.getValue())) {
                {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    data.m_128469_("ForgeData").m_128347_("skill", 2920);
                    sourceentity.m_20258_(data);
                }
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 2920) {
                    {
                        // Whichever Hakari path fires, the result is the same: skill becomes 2920
                        // and one command is attempted. Nothing stored here records which path did
                        // it.
                        Entity _ent = sourceentity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                    _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                        }
                    }
                }
            }
        } else if (sourceentity instanceof GojoMangaEntity) {
            // Same two-path layout as YutaCullingGamesEntity, with skill_domain 2 and skill 220.
            // TanjerinaEntity's roll path uses the same pair.
            if (Math.random() < 0.01) {
                // Chance per retarget for a GojoManga mob whose own tags all pass: when the
                // target's select is above 1, every call reaches the skill write, 1% through the
                // roll and the other 99% through the select path. When it is 1 or less, only the
                // 1% roll remains. The Yuta and Gege branches follow the same figures.
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                    }
                }.getValue()) <= 1 && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill_domain");
                    }
                }.getValue()) == 2) && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 220) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("flag_domain");
                    }
                }.getValue()) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("Failed");
                    }
                }.getValue())) {
                    {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        data.m_128469_("ForgeData").m_128347_("skill", 220);
                        sourceentity.m_20258_(data);
                    }
                    if ((new Object() {
                        public double getValue() {
                            CompoundTag data = new CompoundTag();
                            sourceentity.m_20240_(data);
                            return data.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue()) == 220) {
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                            }
                        }
                    }
                }
            } else if ((new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    entity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("select");
                }
            }.getValue()) > 1 && (new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                }
            }.getValue()) <= 1 && !((new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("skill_domain");
                }
            }.getValue()) == 2) && !((new Object() {
                public double getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128459_("skill");
                }
            }.getValue()) == 220) && !(new Object() {
                public boolean getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128471_("flag_domain");
                }
            }.getValue()) && !(new Object() {
                public boolean getValue() {
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    return data.m_128469_("ForgeData").m_128471_("Failed");
                }
            }.getValue())) {
                {
                    // Both GojoManga paths write 220, so reading skill 220 later cannot show which
                    // of the two paths set it.
                    CompoundTag data = new CompoundTag();
                    sourceentity.m_20240_(data);
                    data.m_128469_("ForgeData").m_128347_("skill", 220);
                    sourceentity.m_20258_(data);
                }
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 220) {
                    {
                        Entity _ent = sourceentity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                    _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                        }
                    }
                }
            }
        } else if (sourceentity instanceof HusseinDongEntity) {
            // This class has only the 1% roll and no select path. Only brokenBrain and skill are
            // checked, so flag_domain, Failed and skill_domain do not block this cast.
            if (Math.random() < 0.01) {
                // With just two checks, a HusseinDong mob with brokenBrain 0 reaches the write on
                // any roll that hits, as long as skill is not exactly 2815. A skill of 2814 or
                // 2816 still passes.
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                    }
                }.getValue()) <= 1 && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 2815)) {
                    {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        // Once skill is 2815, the guard above fails on every later call for as
                        // long as it stays so. Before that, with the 1% roll as the only way in,
                        // the first cast comes on average after about 100 retargets.
                        data.m_128469_("ForgeData").m_128347_("skill", 2815);
                        sourceentity.m_20258_(data);
                    }
                    if ((new Object() {
                        public double getValue() {
                            CompoundTag data = new CompoundTag();
                            sourceentity.m_20240_(data);
                            return data.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue()) == 2815) {
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                // This is the same effect grant as in every other branch; only the
                                // skill value stored before it differs for this class.
                                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                            }
                        }
                    }
                }
            }
        } else if (sourceentity instanceof TanjerinaEntity) {
            // Only the roll path matches GojoManga's. When the roll misses, the else branch draws
            // Math.random() twice more, independently: one draw must be above 0.01 and the other
            // below 0.05. That passes about 0.99 × 0.05 ≈ 4.95% of misses, or about 4.9% of all
            // calls.
            if (Math.random() < 0.01) {
                // On the roughly 1% of calls where this roll hits, only the skill checks run. The
                // shadow code in the else branch is not reached on those calls, even if a skill
                // check below fails.
                if ((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("brokenBrain");
                    }
                }.getValue()) <= 1 && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill_domain");
                    }
                }.getValue()) == 2) && !((new Object() {
                    public double getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128459_("skill");
                    }
                }.getValue()) == 220) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("flag_domain");
                    }
                }.getValue()) && !(new Object() {
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("Failed");
                    }
                }.getValue())) {
                    {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        data.m_128469_("ForgeData").m_128347_("skill", 220);
                        sourceentity.m_20258_(data);
                    }
                    if ((new Object() {
                        public double getValue() {
                            CompoundTag data = new CompoundTag();
                            sourceentity.m_20240_(data);
                            return data.m_128469_("ForgeData").m_128459_("skill");
                        }
                    }.getValue()) == 220) {
                        {
                            // Sending this command leaves the Igris and Beru flags untouched, so a
                            // Tanjerina mob that has cast its skill can still raise shadows on
                            // later calls.
                            Entity _ent = sourceentity;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(), _ent), ("execute as @s run effect give @s jujutsucraft:cursed_technique"));
                            }
                        }
                    }
                }
            } else if (Math.random() > 0.01 && Math.random() < 0.05) {
                // Summon each shadow once, and only when none is already nearby
                if (!(new Object() {
                    // Tried only on the shadow roll. It needs the source's Igris flag unset and no
                    // IgrisEntity inside the 100, 100, 100 box built around the source's position.
                    // Any IgrisEntity in that box blocks the summon, whoever raised it.
                    public boolean getValue() {
                        // The Igris flag is read before the box search. Once it is true, the &&
                        // stops there, so a mob that has already raised Igris runs no entity
                        // search for it.
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("Igris");
                    }
                }.getValue()) && world.m_6443_(IgrisEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 100, 100, 100),
                        e -> true).isEmpty()) {
                    // A spawn happens only on a ServerLevel, one block above the source, as
                    // MOB_SUMMONED.
                    if (world instanceof ServerLevel _level) {
                        // The summon point keeps the source's x and z and adds 1 to y, so a source
                        // at y 64 gives a spawn position built from y 65.
                        Entity entityToSpawn = JujutsucraftaddonModEntities.IGRIS.get().m_262496_(_level,
                                BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                        if (entityToSpawn != null) {
                            // A null spawn result skips only this step; the flag and the title
                            // below still follow.
                            entityToSpawn.m_20334_(0, 0, 0);
                        }
                    }
                    {
                        // The flag is set even when nothing spawned, either because world is not a
                        // ServerLevel or because the spawn returned null. That source then never
                        // tries Igris again, and nothing here clears the flag.
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        // Without this write, the box search alone would let another Igris be
                        // raised on a later shadow roll as soon as no IgrisEntity remained in the
                        // box.
                        data.m_128469_("ForgeData").m_128379_("Igris", true);
                        sourceentity.m_20258_(data);
                    }
                    {
                        // The title goes through the same level and m_20194_ checks as the cast
                        // commands, while the spawn needed only a ServerLevel. If these checks
                        // fail, the summon and the flag still happen with no title shown.
                        Entity _ent = sourceentity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            // Shows the "Arise" title to every player within 15 blocks of the
                            // source. This happens once per shadow, so raising both shadows in one
                            // call shows it twice.
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                    _ent.m_9236_().m_7654_(), _ent), ("execute as @s at @s run title @a[distance=..15] title {\"text\":\"Arise\",\"color\":\"dark_purple\",\"bold\":true}"));
                        }
                    }
                }
                // This is checked apart from Igris, so both shadows can be raised on the same
                // call. The Beru flag is paired with Shadow1Entity and SHADOW_1.
                if (!(new Object() {
                    // Beru's check shares nothing with Igris's. An IgrisEntity standing right
                    // beside the source does not stop a Shadow1Entity spawn, and the Beru flag
                    // must be false whatever the Igris flag holds.
                    public boolean getValue() {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        return data.m_128469_("ForgeData").m_128471_("Beru");
                    }
                }.getValue()) && world.m_6443_(Shadow1Entity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 100, 100, 100),
                        e -> true).isEmpty()) {
                    if (world instanceof ServerLevel _level) {
                        // SHADOW_1 uses the same spawn point as Igris, one block above the source,
                        // so when both are raised in one call they appear at the same position.
                        Entity entityToSpawn = JujutsucraftaddonModEntities.SHADOW_1.get().m_262496_(_level,
                                BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                        if (entityToSpawn != null) {
                            entityToSpawn.m_20334_(0, 0, 0);
                        }
                    }
                    {
                        CompoundTag data = new CompoundTag();
                        sourceentity.m_20240_(data);
                        // Like Igris, Beru is set whether or not anything spawned. The shadow roll
                        // passes on about 4.9% of calls, so a Tanjerina mob waits on average about
                        // 20 retargets for it. Once both flags are true, that roll changes nothing
                        // for as long as the flags stay set.
                        data.m_128469_("ForgeData").m_128379_("Beru", true);
                        sourceentity.m_20258_(data);
                    }
                    {
                        Entity _ent = sourceentity;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            // "at @s" moves the command's position to the source, so distance=..15
                            // is measured from it. A player 16 blocks away sees no title from
                            // either shadow.
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                    _ent.m_9236_().m_7654_(), _ent), ("execute as @s at @s run title @a[distance=..15] title {\"text\":\"Arise\",\"color\":\"dark_purple\",\"bold\":true}"));
                        }
                    }
                }
            }
        }
    }
}
