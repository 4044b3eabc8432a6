// Stand-in for JujutsuCraft's player variables: the values the add-on reads and sets, attached to
// players and saved with them.
package net.mcreator.jujutsucraft.network;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jujutsucraft")
public class JujutsucraftModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Only attaches the variables. JujutsuCraft's own class also copies them to the new player on
	 * PlayerEvent.Clone and syncs them on login, respawn and dimension change, none of which
	 * happens here, so a respawned player's values read back as 0.
	 */
	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player) {
			PlayerVariables variables = new PlayerVariables();
			LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);
			event.addCapability(new ResourceLocation("jujutsucraft", "player_variables"), new ICapabilitySerializable<Tag>() {
				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
					return capability == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
				}

				@Override
				public Tag serializeNBT() {
					return variables.writeNBT();
				}

				@Override
				public void deserializeNBT(Tag nbt) {
					variables.readNBT((CompoundTag) nbt);
				}
			});
		}
	}

	public static class PlayerVariables {
		public double PlayerTechniqueUsedNumber = 0;
		public double PlayerCursePowerFormer = 0;
		public double PlayerFame = 0;
		public double PlayerLevel = 0;
		public double PlayerProfession = 0;
		public double PlayerCurseTechnique = 0;
		public double PlayerCurseTechnique2 = 0;

		// JujutsuCraft sends these to the player's client; the stand-in records the send.
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer player)
				player.f_8924_.show("packet jujutsucraft:player_variables to " + player.m_6302_());
		}

		CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("PlayerTechniqueUsedNumber", PlayerTechniqueUsedNumber);
			nbt.m_128347_("PlayerCursePowerFormer", PlayerCursePowerFormer);
			nbt.m_128347_("PlayerFame", PlayerFame);
			nbt.m_128347_("PlayerLevel", PlayerLevel);
			nbt.m_128347_("PlayerProfession", PlayerProfession);
			nbt.m_128347_("PlayerCurseTechnique", PlayerCurseTechnique);
			nbt.m_128347_("PlayerCurseTechnique2", PlayerCurseTechnique2);
			return nbt;
		}

		void readNBT(CompoundTag nbt) {
			PlayerTechniqueUsedNumber = nbt.m_128459_("PlayerTechniqueUsedNumber");
			PlayerCursePowerFormer = nbt.m_128459_("PlayerCursePowerFormer");
			PlayerFame = nbt.m_128459_("PlayerFame");
			PlayerLevel = nbt.m_128459_("PlayerLevel");
			PlayerProfession = nbt.m_128459_("PlayerProfession");
			PlayerCurseTechnique = nbt.m_128459_("PlayerCurseTechnique");
			PlayerCurseTechnique2 = nbt.m_128459_("PlayerCurseTechnique2");
		}
	}
}
