// Stand-in for Minecraft's ITextComponent: the type only.
package net.minecraft.util.text;

public interface ITextComponent
{
}
