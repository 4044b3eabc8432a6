/*
 * These tests check the addon's mob effects one at a time: registry keys, start and end messages,
 * buffs handed out each tick, what ending effects leave behind, particles, sounds, damage and
 * scale commands. Each case gives the effect with a set duration and amplifier, runs a few ticks
 * through Host, then reads the player's effects or Host's recorded lines. Cases built in a loop
 * make their own Host, so lines from earlier cases never count.
 */
package net.mcreator.jujutsucraftaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class EffectsTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player();

	// Gives the player the effect, then runs the given number of ticks.
	private ServerPlayer given(Host host, ServerPlayer player, MobEffect effect, int duration, int amplifier, int ticks) {
		player.m_7292_(new MobEffectInstance(effect, duration, amplifier));
		host.tick(ticks);
		return player;
	}

	private static MobEffect effect(String key) {
		return ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsucraftaddon", key));
	}

	@Test
	void everyPotionEffectIsRegisteredUnderItsKey() throws Exception {
		// Each public RegistryObject field must be registered under its own name in lower case, so
		// a field DOMAIN_BREAK is expected under domain_break.
		for (Field field : JujutsucraftaddonModMobEffects.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> entry)
				assertEquals(new ResourceLocation("jujutsucraftaddon", field.getName().toLowerCase()), ForgeRegistries.MOB_EFFECTS.getKey((MobEffect) entry.get()));
	}

	@Test
	void effectsTellThePlayerWhenTheyStartAndEnd() {
		Map<String, List<String>> told = Map.of("binding_vow", List.of("Binding Vow: On", "Binding Vow: Off"), "barrierless_cooldown", List.of("Barrierless Domain ready"),
				"overtime", List.of("Overtime"), "toji_effect", List.of("Heavenly Restriction: Off"));
		// A one-tick duration with one tick run both starts and ends each effect, and
		// substring(17) drops the 17-character "message Player0: " prefix.
		told.forEach((key, messages) -> {
			Host host = new Host();
			given(host, host.player(), effect(key), 1, 0, 1);
			assertEquals(messages, host.shown("message Player0: ").stream().map(line -> line.substring(17)).toList(), key);
		});
	}

	/**
	 * One row holds the effect and amplifier given, the Limb value set first, and the effect,
	 * amplifier and duration expected on the player after one tick.
	 */
	record Buff(String effect, int amplifier, double limb, MobEffect given, int givenAmplifier, int duration) {
	}

	@Test
	void effectsGiveTheirBuffsWhileTheyRun() {
		// Limb 2 and 4 give one effect and Limb 1 and 3 another; awakening's expected duration of
		// -1 means its effect never runs out, and itadori_awakening hands on itadori_rampage at
		// 199.
		for (Buff buff : List.of(new Buff("dagon", 0, 0, MobEffects.f_19597_, 1, 20), new Buff("toji_effect", 0, 0, MobEffects.f_19600_, 0, 20),
				new Buff("overtime", 0, 0, MobEffects.f_19600_, 1, 20), new Buff("binding_vow", 2, 0, MobEffects.f_19600_, 2, 20),
				new Buff("limbs_effect", 0, 2, MobEffects.f_19597_, 0, 20), new Buff("limbs_effect", 0, 4, MobEffects.f_19597_, 0, 20),
				new Buff("limbs_effect", 0, 1, MobEffects.f_19613_, 0, 20), new Buff("limbs_effect", 0, 3, MobEffects.f_19613_, 0, 20),
				new Buff("awakening", 0, 0, MobEffects.f_19605_, 0, -1), new Buff("itadori_awakening", 0, 0, effect("itadori_rampage"), 0, 199))) {
			Host host = new Host();
			ServerPlayer player = host.player();
			Host.vars(player).Limb = buff.limb();
			MobEffectInstance instance = given(host, player, effect(buff.effect()), 100, buff.amplifier(), 1).m_21124_(buff.given());
			assertEquals(List.of(buff.givenAmplifier(), buff.duration()), List.of(instance.m_19564_(), instance.m_19557_()), buff.toString());
		}
	}

	@Test
	void noBuffOverAStrengthAlreadyOnNorWithNoLimbLost() {
		// A strength already on at amplifier 0 stays at 0 under overtime, which otherwise gives 1,
		// and limbs_effect with Limb at 0 gives neither effect.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 0));
		given(host, player, effect("overtime"), 100, 0, 1);
		assertEquals(0, player.m_21124_(MobEffects.f_19600_).m_19564_());
		given(host, player, effect("limbs_effect"), 100, 0, 1);
		assertFalse(player.m_21023_(MobEffects.f_19597_) || player.m_21023_(MobEffects.f_19613_));
	}

	@Test
	void endingBindingVowGivesItsCooldownOvertimeWeaknessAndAwakeningTakesRegenerationBack() {
		// Durations of 1 with no ticks, followed by one tick, end all three effects in the same
		// tick.
		given(host, player, effect("binding_vow"), 1, 0, 0);
		given(host, player, effect("overtime"), 1, 0, 0);
		given(host, player, effect("awakening"), 1, 0, 1);
		// binding_vow leaves its 1200-tick cooldown, overtime leaves a 200-tick effect, and
		// awakening's end removes regeneration entirely.
		assertEquals(1200, player.m_21124_(effect("binding_vow_cooldown")).m_19557_());
		assertEquals(200, player.m_21124_(MobEffects.f_19613_).m_19557_());
		assertNull(player.m_21124_(MobEffects.f_19605_));
	}

	@Test
	void effectsResetTheirForgeDataAndAnimationHoldsStill() {
		Host.data(player, "brokenBrain", 1);
		Host.data(player, "skill_domain", 5);
		Host.vars(player).AnimationDefense = 2;
		player.m_20256_(new Vec3(1, 1, 1));
		given(host, player, effect("broken_brain"), 1, 0, 0);
		given(host, player, effect("domain_break"), 5, 0, 0);
		// After one tick, brokenBrain and skill_domain are reset to 0 and motion is zeroed while
		// AnimationDefense still reads 2; by the second tick AnimationDefense is 0.
		given(host, player, effect("animation_one"), 2, 0, 1);
		assertEquals(List.of(0.0, 0.0, 2.0), List.of(Host.data(player, "brokenBrain"), Host.data(player, "skill_domain"), Host.vars(player).AnimationDefense));
		Vec3 motion = player.m_20184_();
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(motion.f_82479_, motion.f_82480_, motion.f_82481_));
		host.tick(1);
		assertEquals(0, Host.vars(player).AnimationDefense);
	}

	@Test
	void effectsShowTheirParticlesAndSounds() {
		String strong = "sound jujutsucraftaddon:strong 2 3 4";
		Map.of("itadori_rampage", List.of("particle jujutsucraftaddon:cursed_power_sukuna 2.0 4.0 4.0 x1"),
				"shrine_effect", List.of("particle jujutsucraftaddon:haiti 2.0 3.0 4.0 x1", "particle jujutsucraftaddon:kai_2 2.0 3.0 4.0 x1"),
				"awakening", List.of(strong), "overtime", List.of(strong), "murasaki_effect", List.of(strong)).forEach((key, shown) -> {
					Host host = new Host();
					ServerPlayer player = host.player();
					player.m_6034_(2, 3, 4);
					given(host, player, effect(key), 5, 0, 1);
					// This reads the server's lines directly and keeps only particles and sounds;
					// each line's coordinates follow the player at 2, 3, 4, except that
					// itadori_rampage's particle sits one higher at y 4.
					assertEquals(shown, host.server.shown().stream().filter(line -> line.startsWith("particle") || line.startsWith("sound")).toList(), key);
				});
	}

	@Test
	void kokusenShowsOneParticleOfEachKindAroundItsBearerEachTick() {
		player.m_6034_(2, 3, 4);
		given(host, player, effect("kokusen_effect"), 5, 0, 2);
		List<String[]> particles = host.shown("particle").stream().map(line -> line.split(" ")).toList();
		assertEquals(Map.of("kokusen_1", 2L, "kokusen_2", 2L, "kokusen_3", 2L, "kokusen_4", 2L, "kokusen_5", 2L),
				particles.stream().collect(Collectors.groupingBy(p -> p[1].substring(18), Collectors.counting())));
		for (String[] p : particles) {
			double dx = Double.parseDouble(p[2]) - 2, dy = Double.parseDouble(p[3]) - 3, dz = Double.parseDouble(p[4]) - 4;
			// kokusen_5 sits within 0.5 across and 5 to 10 blocks above, kokusen_1 and kokusen_2
			// are exactly 5 out on z, and the others are within 5 on every axis.
			if (p[1].endsWith("5"))
				assertEquals(true, Math.abs(dx) <= 0.5 && dy >= 5 && dy <= 10 && Math.abs(dz) <= 0.5, String.join(" ", p));
			else
				assertEquals(true, Math.abs(dx) <= 5 && Math.abs(dy) <= 5 && (p[1].endsWith("1") || p[1].endsWith("2") ? dz == 5 : Math.abs(dz) <= 5), String.join(" ", p));
		}
	}

	@Test
	void murasakiHurtsEachOtherLivingEntityWithinThreeBlocksByFour() {
		LivingEntity near = host.spawn("minecraft:zombie"), far = host.spawn("minecraft:zombie");
		near.m_6034_(2, 0, 2);
		far.m_6034_(4, 0, 0);
		// If the player stands at the origin, near is √8 ≈ 2.83 blocks away and far is 4, so only
		// near loses 4 health and the bearer is untouched.
		given(host, player, effect("murasaki_effect"), 5, 0, 1);
		assertEquals(List.of(near.m_21233_() - 4, far.m_21233_(), player.m_21233_()), List.of(near.m_21223_(), far.m_21223_(), player.m_21223_()));
	}

	@Test
	void sizeScalesByAmplifierPlusOneAndResetsWhenItEnds() {
		given(host, player, effect("size"), 1, 2, 1);
		String uuid = player.m_20149_();
		// With duration 1 and one tick, amplifier 2 sets base scale 3, and the reset follows in
		// the same tick.
		assertEquals(List.of("command scale set pehkui:base 3 " + uuid, "command scale reset " + uuid), host.shown("command"));
	}
}
