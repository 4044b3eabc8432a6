// Stand-in for the Curios API's SlotContext: the wearer of a curio.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

public record SlotContext(LivingEntity entity) {
}
