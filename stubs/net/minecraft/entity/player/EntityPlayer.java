// Stand-in for Minecraft's EntityPlayer: the type only.
package net.minecraft.entity.player;

public class EntityPlayer
{
}
