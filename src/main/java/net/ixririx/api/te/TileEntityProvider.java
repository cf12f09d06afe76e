/*
 * Energy source that, each tick unless empty, pushes energy into neighboring cables that are not
 * full, lowest energy first, sending per cable the smaller of its own max output and that cable's
 * transfer rate.
 */
package net.ixririx.api.te;

import java.util.Arrays;

import net.ixririx.api.electric.ICable;
import net.ixririx.api.electric.IProvider;
import net.ixririx.util.BlockHelper;
import net.ixririx.util.TransferHelper;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityProvider extends TileEntityElectric implements IProvider
{
    @Override
    public NBTTagCompound func_189517_E_()
    {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public int requestEnergy(int amount)
    {
        // Clamps first to max output, then to stored energy: max output 40, stored 25, request 100
        // gives 25. It only reports an amount and does not remove any energy.
        if(amount > this.getMaxOutput())
            amount = this.getMaxOutput();

        if(amount > this.getStoredEnergy(null))
            amount = this.getStoredEnergy(null);

        return amount;
    }

    @Override
    public void func_73660_a()
    {
        TileEntityElectric[] neighbors = BlockHelper.getNeighborElectrics(this.func_145831_w(), this.func_174877_v());

        if (neighbors.length == 0)
            return;

        if (this.isEmpty(null))
            return;

        Arrays.sort(neighbors, ICable.LOWEST_ENERGY_SORTER);

        for (TileEntityElectric tee : neighbors)
        {
            if (tee instanceof ICable)
            {
                ICable cable = (ICable) tee;

                if (!tee.isFull(null))
                {
                    TransferHelper.transferElectric(this, tee, (this.getMaxOutput() > cable.getMaxTransferRate() ? cable.getMaxTransferRate() : this.getMaxOutput()));
                }
            }
        }
    }
}
