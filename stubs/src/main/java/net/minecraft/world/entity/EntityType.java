// Stand-in for Minecraft's EntityType: makes entities of a type, spawns them, answers tags.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only zombies can be made here: the player and item types have no factory, so m_20615_ gives null
 * for items, whereas Minecraft makes item entities.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = vanilla("player", null);
	public static final EntityType<ItemEntity> f_20461_ = vanilla("item", null);
	public static final EntityType<Monster> f_20501_ = vanilla("zombie", Monster::new);
	private final EntityFactory<T> factory;

	private EntityType(EntityFactory<T> factory) {
		this.factory = factory;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory) {
		EntityType<T> type = new EntityType<>(factory);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
		return type;
	}

	@Nullable
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	// Makes the entity at the block's centre, with the spawn type, and adds it to the level.
	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		// Only the spawn type is set; no spawn finalisation or Forge spawn event runs, as
		// Minecraft does for mobs.
		if (entity instanceof Mob mob)
			mob.setSpawnType(spawnType);
		level.m_7967_(entity);
		return entity;
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tag.members().contains(ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory);
		}
	}
}
