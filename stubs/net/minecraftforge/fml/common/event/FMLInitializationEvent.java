// Stand-in for Forge's FMLInitializationEvent: the initialization event that Forge hands to a mod.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
