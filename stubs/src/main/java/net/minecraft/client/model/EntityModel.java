// Stand-in for Minecraft's EntityModel; the stand-in draws nothing.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
