/*
 * On each player respawn, when the KEEP_SHIKIGAMI_DEAD game rule is on and the player's CTNumber
 * score is 6, checks twelve TenShadowsTechnique entries in the player's ForgeData. For each entry
 * holding -2, it stores -2 under that key and reloads the entity from the edited snapshot. The
 * event handler and the public two-argument method both lead into one private execute, which runs
 * the checks in a fixed order. Every read and every write goes through a full save of the entity
 * into a new CompoundTag, and nothing is kept between calls.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on every player respawn. The checks below decide whether any tags are touched.
 */
@Mod.EventBusSubscriber
public class KeepShikigamiDeathProcedure {
	/**
	 * Forge registers this static handler through the EventBusSubscriber annotation on the class,
	 * so it needs no manual registration.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The world passed on is the respawned player's own level, read from the entity. The game
		// rule and the scoreboard are both taken from that level.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus. It passes a null event, which the private
	 * method accepts through its Nullable parameter.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any game rule or score is read.
		if (entity == null)
			return;
		// Everything depends on the KEEP_SHIKIGAMI_DEAD game rule. With it off, the respawn leaves
		// the tags alone.
		if (Boolean.TRUE.equals(world.m_6106_().m_5470_().m_46207_(JujutsucraftaddonModGameRules.KEEP_SHIKIGAMI_DEAD))) {
			if (new Object() {
				// Reads the entity's score for an objective and returns 0 when the objective does
				// not exist, so an unset CTNumber never matches 6.
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null) {
						// The score is looked up under the entity's scoreboard name. A CTNumber of
						// 6 passes, while any other value, including the 0 returned for a missing
						// objective, skips the whole block.
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					}
					return 0;
				}
			}.getScore("CTNumber", entity) == 6) {
				// Each TenShadowsTechnique entry is read and written on its own, and only a value
				// of -2 is acted on. A missing key reads as 0, so absent entries are left
				// untouched.
				if (new Object() {
					// Each anonymous getValue captures entity from the enclosing method and takes
					// a fresh save at every call, rather than reusing an earlier tag.
					public double getValue() {
						CompoundTag dataIndex2 = new CompoundTag();
						// Reading a value means saving the whole entity into a fresh CompoundTag
						// and taking ForgeData from it. A missing ForgeData gives an empty
						// compound, not null.
						entity.m_20240_(dataIndex2);
						// m_128459_ returns a double, so a stored -2 compares equal as -2.0. A key
						// holding a non-numeric tag also reads as 0 and is skipped.
						return dataIndex2.m_128469_("ForgeData").m_128459_("TenShadowsTechnique1");
					}
				}.getValue() == -2) {
					// Writes take the same route: snapshot the entity, change the value inside
					// ForgeData, then load the whole snapshot back. Every other saved field is
					// reloaded with its current value too.
					CompoundTag dataIndex3 = new CompoundTag();
					entity.m_20240_(dataIndex3);
					// This write is only reached when the read found -2, which requires ForgeData
					// to exist. So m_128469_ returns the snapshot's own compound here, and the
					// value lands in the data that is loaded back.
					dataIndex3.m_128469_("ForgeData").m_128347_("TenShadowsTechnique1", -2);
					// The edit only reaches the entity through this load. The tag itself is local
					// and is dropped afterwards.
					entity.m_20258_(dataIndex3);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex4 = new CompoundTag();
						entity.m_20240_(dataIndex4);
						return dataIndex4.m_128469_("ForgeData").m_128459_("TenShadowsTechnique2");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex5 = new CompoundTag();
					entity.m_20240_(dataIndex5);
					dataIndex5.m_128469_("ForgeData").m_128347_("TenShadowsTechnique2", -2);
					entity.m_20258_(dataIndex5);
				}
				// Each check saves the entity again, so it sees whatever state the loads above
				// left behind. For example, the reload done for entry 2 is already in place when
				// entry 3 is read.
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex6 = new CompoundTag();
						entity.m_20240_(dataIndex6);
						return dataIndex6.m_128469_("ForgeData").m_128459_("TenShadowsTechnique3");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex7 = new CompoundTag();
					entity.m_20240_(dataIndex7);
					dataIndex7.m_128469_("ForgeData").m_128347_("TenShadowsTechnique3", -2);
					entity.m_20258_(dataIndex7);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex8 = new CompoundTag();
						entity.m_20240_(dataIndex8);
						return dataIndex8.m_128469_("ForgeData").m_128459_("TenShadowsTechnique4");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex9 = new CompoundTag();
					entity.m_20240_(dataIndex9);
					dataIndex9.m_128469_("ForgeData").m_128347_("TenShadowsTechnique4", -2);
					entity.m_20258_(dataIndex9);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex10 = new CompoundTag();
						entity.m_20240_(dataIndex10);
						return dataIndex10.m_128469_("ForgeData").m_128459_("TenShadowsTechnique5");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex11 = new CompoundTag();
					entity.m_20240_(dataIndex11);
					dataIndex11.m_128469_("ForgeData").m_128347_("TenShadowsTechnique5", -2);
					entity.m_20258_(dataIndex11);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex12 = new CompoundTag();
						entity.m_20240_(dataIndex12);
						return dataIndex12.m_128469_("ForgeData").m_128459_("TenShadowsTechnique6");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex13 = new CompoundTag();
					entity.m_20240_(dataIndex13);
					dataIndex13.m_128469_("ForgeData").m_128347_("TenShadowsTechnique6", -2);
					entity.m_20258_(dataIndex13);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex14 = new CompoundTag();
						entity.m_20240_(dataIndex14);
						return dataIndex14.m_128469_("ForgeData").m_128459_("TenShadowsTechnique7");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex15 = new CompoundTag();
					entity.m_20240_(dataIndex15);
					dataIndex15.m_128469_("ForgeData").m_128347_("TenShadowsTechnique7", -2);
					entity.m_20258_(dataIndex15);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex16 = new CompoundTag();
						entity.m_20240_(dataIndex16);
						return dataIndex16.m_128469_("ForgeData").m_128459_("TenShadowsTechnique8");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex17 = new CompoundTag();
					entity.m_20240_(dataIndex17);
					dataIndex17.m_128469_("ForgeData").m_128347_("TenShadowsTechnique8", -2);
					entity.m_20258_(dataIndex17);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex18 = new CompoundTag();
						entity.m_20240_(dataIndex18);
						return dataIndex18.m_128469_("ForgeData").m_128459_("TenShadowsTechnique9");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex19 = new CompoundTag();
					entity.m_20240_(dataIndex19);
					dataIndex19.m_128469_("ForgeData").m_128347_("TenShadowsTechnique9", -2);
					entity.m_20258_(dataIndex19);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex20 = new CompoundTag();
						entity.m_20240_(dataIndex20);
						return dataIndex20.m_128469_("ForgeData").m_128459_("TenShadowsTechnique10");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex21 = new CompoundTag();
					entity.m_20240_(dataIndex21);
					dataIndex21.m_128469_("ForgeData").m_128347_("TenShadowsTechnique10", -2);
					entity.m_20258_(dataIndex21);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex22 = new CompoundTag();
						entity.m_20240_(dataIndex22);
						return dataIndex22.m_128469_("ForgeData").m_128459_("TenShadowsTechnique12");
					}
				}.getValue() == -2) {
					CompoundTag dataIndex23 = new CompoundTag();
					entity.m_20240_(dataIndex23);
					dataIndex23.m_128469_("ForgeData").m_128347_("TenShadowsTechnique12", -2);
					entity.m_20258_(dataIndex23);
				}
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex24 = new CompoundTag();
						entity.m_20240_(dataIndex24);
						return dataIndex24.m_128469_("ForgeData").m_128459_("TenShadowsTechnique13");
					}
				}.getValue() == -2) {
					// Final entry. Once it is handled the method returns, and a player whose
					// CTNumber is not 6 never reaches any of these reads.
					CompoundTag dataIndex25 = new CompoundTag();
					entity.m_20240_(dataIndex25);
					dataIndex25.m_128469_("ForgeData").m_128347_("TenShadowsTechnique13", -2);
					entity.m_20258_(dataIndex25);
				}
			}
		}
	}
}
