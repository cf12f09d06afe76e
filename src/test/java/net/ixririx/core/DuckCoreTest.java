/*
 * Checks, by capturing standard output, that Example.main loads the mod and runs the demo network.
 * Also checks that the mod and its config carry Forge annotations with the same mod id, and that
 * the config's lang key is present in the English lang file.
 */
package net.ixririx.core;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

import net.ixririx.example.Example;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.common.Mod;
import org.junit.Test;

public class DuckCoreTest
{
    @Test
    public void startLoadsTheModAndRunsTheNetwork()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output goes to a buffer, and the finally restores System.out even if main throws, so
        // later tests still print normally.
        System.setOut(new PrintStream(printed));
        try
        {
            Example.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.startsWith("Loaded duckcore"));
        // The fifth tick's line pins exact amounts, and 800+0+200 still totals 1000.
        assertTrue(text.contains("tick 5: generator 800, cable 0, machine 200, total 1000"));
    }

    @Test
    public void modAndConfigAreDeclaredForForge() throws Exception
    {
        assertEquals(DuckCore.MODID, DuckCore.class.getAnnotation(Mod.class).modid());
        assertEquals(DuckCore.MODID, DuckCore.DuckConfig.class.getAnnotation(Config.class).modid());
        Properties lang = new Properties();
        try (InputStream in = DuckCore.class.getResourceAsStream("/assets/duckcore/lang/en_us.lang"))
        {
            lang.load(in);
        }
        // If the lang file is missing, getResourceAsStream gives null and load fails; otherwise
        // the key named by Config.LangKey must be defined in it.
        assertNotNull(lang.getProperty(DuckCore.DuckConfig.class.getAnnotation(Config.LangKey.class).value()));
    }
}
