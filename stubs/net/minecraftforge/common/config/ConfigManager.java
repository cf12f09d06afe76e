// Stand-in for Forge's ConfigManager. Plain: Forge fills the @Config fields from the config file;
// here no file is read, and the example or a test sets the fields.
package net.minecraftforge.common.config;

public class ConfigManager
{
    public static void sync(String modid, Config.Type type)
    {
    }
}
