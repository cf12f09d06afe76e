/*
 * Registers a Forge mod for Minecraft 1.12.2 and keeps its settings as static flags in a nested
 * config class. Forge fills those flags from the config file, and preInit syncs them so that any
 * code reading DuckConfig sees the saved values from pre-initialization on.
 */
package net.ixririx.core;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = DuckCore.MODID, name = "Duck Core", version = "1.2.1", acceptedMinecraftVersions = "[1.12.2]")
public class DuckCore
{

    /**
     * Serves as the mod id and the config id, so both must stay equal for the sync call to find
     * this config.
     */
    public static final String MODID = "duckcore";


    /**
     * Forge builds the config file entries from these public static fields, using each Name
     * annotation as the key.
     */
    @Config(modid = DuckCore.MODID)
    @Config.LangKey("duckcore.config.title")
    public static final class DuckConfig
    {
        @Config.Name("Disable FE to DE")
        @Config.Comment(
                {"If set to true, this will disable all kind of energy conversion of any mod that is supporting this config setting.",
                        "Please note, mods that aren't supporting this setting may continue energy conversion without any change, even with the use of the TransferHelper class."})
        public static boolean disableForgeToDuck = false;
        /**
         * Both flags default to false until a user changes the file.
         */
        @Config.Name("Disable FE to DE (forcely)")
        @Config.Comment(
                {"If set to true, this will forcely disable all kind of energy conversion.",
                        "Other mods may continue energy conversion without the use of the TransferHelper which is unsupported!"})
        public static boolean disableForgeToDuckForcely = false;
    }

    @EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Runs in preInit so the saved values are loaded before the later lifecycle phases.
        ConfigManager.sync(DuckCore.MODID, Config.Type.INSTANCE);
    }

    @EventHandler
    public void init(FMLInitializationEvent event)
    {

    }

    @EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {

    }
}
