/*
 * Declares nine game rules in the PLAYER category, four boolean rules that default to false and
 * five integer rules. Each one is registered when this class's static fields initialize, and the
 * event bus annotation makes Forge load the class during mod setup.
 */
package net.mcreator.jujutsucraftaddon.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftaddonModGameRules {
	/**
	 * The string given here is the name players use with /gamerule, and it can differ in spelling
	 * from the field name.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> JJC_FANTACY = GameRules.m_46189_("jjcFantacy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> KEEP_SHIKIGAMI_DEAD = GameRules.m_46189_("keepShikigamiDead", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> LIMB_LOSS = GameRules.m_46189_("limbLoss", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> RANDOM_CT = GameRules.m_46189_("randomCt", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * Integer defaults are 100 for the difficulty and the three rate rules, and 50 for
	 * limbLossSpeed. No range is set, so any integer can be stored.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> JJKU_DIFFICULTY = GameRules.m_46189_("jjkuDifficulty", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> JJKU_GOJO_RATE = GameRules.m_46189_("jjkuGojoRate", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> JJKU_SUKUNA_RATE = GameRules.m_46189_("jjkuSukunaRate", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> JJKU_TOJI_RATE = GameRules.m_46189_("jjkuTojiRate", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> LIMB_LOSS_SPEED = GameRules.m_46189_("limbLossSpeed", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(50));
}
