// Stand-in for Minecraft's ModelLayerLocation, the name of a model layer.
package net.minecraft.client.model.geom;

public class ModelLayerLocation {
}
