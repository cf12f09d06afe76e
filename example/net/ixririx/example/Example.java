/*
 * Loads Duck Core through its three lifecycle hooks in Forge's order. Then it places a generator,
 * a cable and a machine in a row on the stub world, fills the generator, ticks five times and
 * prints each tile's stored energy and their sum after every tick.
 */
package net.ixririx.example;

import net.ixririx.api.te.TileEntityCable;
import net.ixririx.api.te.TileEntityConsumer;
import net.ixririx.api.te.TileEntityElectric;
import net.ixririx.api.te.TileEntityProvider;
import net.ixririx.core.DuckCore;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The start: does Forge's part (loads Duck Core), then runs a generator, a cable and a machine
 * as a mod that uses Duck Core would write them, on the stand-in world of stubs/.
 */
public class Example
{
    /**
     * The three subclasses only set limits: the generator has output 50 and capacity 1000, the
     * cable has rate 40, and the machine has input 30 and capacity 500.
     */
    public static class Generator extends TileEntityProvider
    {
        public int getMaxOutput() { return 50; }
        public int getMaxStorableEnergy(ItemStack stack) { return 1000; }
    }

    public static class Cable extends TileEntityCable
    {
        public int getMaxTransferRate() { return 40; }
    }

    public static class Machine extends TileEntityConsumer
    {
        public int getMaxInput() { return 30; }
        public int getMaxStorableEnergy(ItemStack stack) { return 500; }
    }

    public static void main(String[] args)
    {
        DuckCore mod = new DuckCore();
        mod.preInit(new FMLPreInitializationEvent());
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        System.out.println("Loaded " + DuckCore.MODID);

        World world = new World(0);
        TileEntityElectric generator = new Generator(), cable = new Cable(), machine = new Machine();
        // The x positions 0, 1 and 2 make the cable the east neighbour of the generator, and the
        // machine the east neighbour of the cable. The stub world ticks tiles in this placement
        // order.
        world.func_175690_a(new BlockPos(0, 64, 0), generator);
        world.func_175690_a(new BlockPos(1, 64, 0), cable);
        world.func_175690_a(new BlockPos(2, 64, 0), machine);
        // 1000 equals the Generator's capacity, so it starts full.
        generator.addEnergy(null, 1000, false);

        for (int tick = 1; tick <= 5; tick++)
        {
            world.func_72939_s();
            int g = generator.getStoredEnergy(null), c = cable.getStoredEnergy(null), m = machine.getStoredEnergy(null);
            System.out.println("tick " + tick + ": generator " + g + ", cable " + c + ", machine " + m + ", total " + (g + c + m));
        }
    }
}
