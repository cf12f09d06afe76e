// Stand-in for Minecraft's ITickable: updated once a tick by the world.
package net.minecraft.util;

public interface ITickable
{
    void func_73660_a();
}
