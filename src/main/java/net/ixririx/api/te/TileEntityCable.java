/*
 * Each tick, spreads this cable's transfer rate evenly over its electric neighbors, emptiest
 * first, and pushes energy to every neighbor that is neither a provider nor full, then calls
 * func_70296_d on each fed neighbor and on itself.
 */
package net.ixririx.api.te;

import java.util.Arrays;

import net.ixririx.api.electric.ICable;
import net.ixririx.api.electric.IProvider;
import net.ixririx.util.BlockHelper;
import net.ixririx.util.TransferHelper;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityCable extends TileEntityElectric implements ICable
{
    @Override
    public NBTTagCompound func_189517_E_()
    {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public void func_73660_a()
    {
        TileEntityElectric[] neighbors = BlockHelper.getNeighborElectrics(this.func_145831_w(), this.func_174877_v());

        if(neighbors.length == 0)
            return;

        Arrays.sort(neighbors, LOWEST_ENERGY_SORTER);

        int transferRate = this.getMaxTransferRate();
        // Integer division: a rate of 100 over 3 neighbors gives 33 each, so the remainder of 1 is
        // not offered this tick.
        int transfer = transferRate / neighbors.length;

        if (transfer < 0)
            return;

        for (TileEntityElectric tee : neighbors)
        {
            if (!(tee instanceof IProvider) && !tee.isFull(null))
            {
                TransferHelper.transferElectric(this, tee, transfer);
                tee.func_70296_d();
            }
        }

        this.func_70296_d();
    }
}
