// Stand-in for Minecraft's EnumFacing: the six sides.
package net.minecraft.util;

public enum EnumFacing
{
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
