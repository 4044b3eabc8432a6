// Stand-in for Forge's Capability: the key under which a provider offers an object.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
