/*
 * Gives other tests small classes written the way a client mod would write them: an electric tile
 * and an electric item with fixed capacities, a storage that implements Forge's IEnergyStorage
 * directly, and reload, which saves one tile to NBT and loads it into another. Tests build on
 * these to check energy transfers, saving and neighbour lookups.
 */
package net.ixririx;

import net.ixririx.api.item.ItemElectric;
import net.ixririx.api.te.TileEntityElectric;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.energy.IEnergyStorage;

/** Small parts as a mod that uses Duck Core writes them. */
public final class Parts
{
    public static class Battery extends TileEntityElectric
    {
        private final int capacity;

        public Battery(int capacity) { this.capacity = capacity; }
        public int getMaxStorableEnergy(ItemStack stack) { return capacity; }
        /**
         * An empty body, so calling this update on a Battery does nothing, and its energy changes
         * only through calls made on it.
         */
        public void func_73660_a() { }
    }

    public static class Cell extends ItemElectric
    {
        public int getMaxStorableEnergy(ItemStack stack) { return 500; }
    }

    /** Another mod's Forge Energy storage. */
    public static class ForgeStorage extends TileEntity implements IEnergyStorage
    {
        public int stored;
        private final int capacity;

        public ForgeStorage(int stored, int capacity) { this.stored = stored; this.capacity = capacity; }

        public int receiveEnergy(int max, boolean simulate)
        {
            // Takes at most the free room. With 900 of 1000 stored and max 500, in is 100. With
            // simulate, the amount is reported but not stored.
            int in = Math.min(max, capacity - stored);
            if (!simulate) stored += in;
            return in;
        }

        public int extractEnergy(int max, boolean simulate)
        {
            // Gives at most what is stored. Asking 600 of 500 gives 500; simulate leaves stored
            // alone.
            int out = Math.min(max, stored);
            if (!simulate) stored -= out;
            return out;
        }

        public int getEnergyStored() { return stored; }
        public int getMaxEnergyStored() { return capacity; }
    }

    /**
     * Writes from into a fresh compound and reads that compound into into, so the result keeps
     * only what the write and read methods carry; from and into should be of the same kind.
     */
    public static <T extends TileEntity> T reload(TileEntity from, T into)
    {
        into.func_145839_a(from.func_189515_b(new NBTTagCompound()));
        return into;
    }
}
