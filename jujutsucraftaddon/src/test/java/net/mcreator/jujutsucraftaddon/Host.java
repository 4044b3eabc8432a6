/*
 * Provides the shared world for the tests. Each Host owns one server and that server's level, and
 * static helpers read capability variables and persistent data off any entity. Tests add players
 * and mobs through a Host, set scores, rules and advancements, drive attacks with hit and time
 * with tick, and then read what was recorded with shown. Players are named in the order they are
 * added, so the first one is Player0, which the tests' message checks rely on.
 */
package net.mcreator.jujutsucraftaddon;

import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A world in the stand-in host with the mod loaded, and the set-up steps the tests share.
 */
public class Host {
	public final MinecraftServer server = new MinecraftServer();
	/**
	 * This field is declared after server, so server already exists when this initialiser runs.
	 */
	public final ServerLevel level = server.m_129783_();

	public ServerPlayer player() {
		// The name comes from the current player count: the first call gives Player0 and the
		// second Player1.
		return server.addPlayer("Player" + server.players().size());
	}

	// Spawns an entity type by id, as a mob summoned at 1, 0, 0.
	@SuppressWarnings("unchecked")
	public <T extends Entity> T spawn(String id, MobSpawnType spawnType) {
		// The cast to T is unchecked, so a caller that assigns the result to the wrong type gets a
		// ClassCastException at that point. Every entity spawns at block 1, 0, 0.
		return (T) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_262496_(level, new BlockPos(1, 0, 0), spawnType);
	}

	public <T extends Entity> T spawn(String id) {
		return spawn(id, MobSpawnType.MOB_SUMMONED);
	}

	public static JujutsucraftaddonModVariables.PlayerVariables vars(Entity entity) {
		// Returns null when the entity does not have the addon's player-variables capability.
		return entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Reads the base jujutsucraft mod's player variables, not the addon's, for example
	 * PlayerProfession.
	 */
	public static JujutsucraftModVariables.PlayerVariables jjc(Entity entity) {
		return entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static ItemStack item(String id) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
	}

	/**
	 * Persistent data is stored as doubles, so flags such as Trow and skill are compared as
	 * numbers.
	 */
	public static void data(Entity entity, String key, double value) {
		entity.getPersistentData().m_128347_(key, value);
	}

	public static double data(Entity entity, String key) {
		return entity.getPersistentData().m_128459_(key);
	}

	public void score(Entity entity, String objective, int value) {
		// Creates the objective on first use, with its own name as the display text. Later calls
		// reuse it and only set the entity's score.
		if (server.m_129896_().m_83477_(objective) == null)
			server.m_129896_().m_83436_(objective, ObjectiveCriteria.f_83588_, Component.m_237113_(objective), ObjectiveCriteria.RenderType.INTEGER);
		server.m_129896_().m_83471_(entity.m_6302_(), server.m_129896_().m_83477_(objective)).m_83402_(value);
	}

	/**
	 * There are two overloads of rule, one for boolean rules and one for integer rules, chosen by
	 * the key's value type.
	 */
	public void rule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
		level.m_6106_().m_5470_().m_46170_(key).m_46246_(value, server);
	}

	public void rule(GameRules.Key<GameRules.IntegerValue> key, int value) {
		level.m_6106_().m_5470_().m_46170_(key).m_151489_(value, server);
	}

	public void command(Entity entity, String command) {
		server.m_129892_().m_230957_(entity.m_20203_(), command);
	}

	public void grant(ServerPlayer player, String advancement) {
		var adv = server.m_129889_().m_136041_(new ResourceLocation(advancement));
		// Awarding every criterion that the progress lists completes the advancement, which the
		// key and Kusakabe tests need.
		for (String criterion : player.m_8960_().m_135996_(adv).m_8219_())
			player.m_8960_().m_135988_(adv, criterion);
	}

	public boolean done(ServerPlayer player, String advancement) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	// An attack: the target is hurt by a source whose entity is the attacker.
	public static boolean hit(LivingEntity attacker, LivingEntity target, float amount) {
		// Returns the result of the target's hurt call, which HitReactionsTest reads as false when
		// the hit was cancelled.
		return target.m_6469_(attacker.m_269291_().m_269333_(attacker), amount);
	}

	public void tick(int ticks) {
		// Runs the server tick once per count, so a count of 0 runs nothing.
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	// What the server recorded instead of showing it, that starts with the prefix.
	public List<String> shown(String prefix) {
		// Keeps the recorded order. Lines look like "message Player0: ..." or "particle ...", so a
		// prefix such as "particle" selects one kind.
		return server.shown().stream().filter(line -> line.startsWith(prefix)).toList();
	}
}
