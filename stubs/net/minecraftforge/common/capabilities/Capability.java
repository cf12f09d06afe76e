// Stand-in for Forge's Capability: the key under which a tile exposes one of its parts, such as its energy storage.
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
}
