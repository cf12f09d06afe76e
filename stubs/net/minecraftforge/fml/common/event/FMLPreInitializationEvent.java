// Stand-in for Forge's FMLPreInitializationEvent: the pre-initialization event that Forge hands to a mod.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent
{
}
