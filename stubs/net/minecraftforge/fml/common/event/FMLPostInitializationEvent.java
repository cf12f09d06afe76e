// Stand-in for Forge's FMLPostInitializationEvent: the post-initialization event that Forge hands to a mod.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
