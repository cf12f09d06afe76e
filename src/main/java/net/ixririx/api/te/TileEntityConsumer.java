/*
 * Each tick, a consumer that is not full pulls energy from neighboring cables, richest first: for
 * each non-empty cable it asks for up to the smaller of its own max input and the cable's transfer
 * rate, then moves the amount the cable grants.
 */
package net.ixririx.api.te;

import java.util.Arrays;

import net.ixririx.api.electric.ICable;
import net.ixririx.api.electric.IConsumer;
import net.ixririx.util.BlockHelper;
import net.ixririx.util.TransferHelper;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityConsumer extends TileEntityElectric implements IConsumer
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

        if (neighbors.length == 0)
            return;

        if (this.isFull(null))
            return;

        Arrays.sort(neighbors, ICable.HIGHEST_ENERGY_SORTER);

        for (TileEntityElectric tee : neighbors)
        {
            if (tee instanceof ICable)
            {
                ICable cable = ((ICable) tee);

                if (!tee.isEmpty(null))
                {
                    // With max input 50 and a cable rate of 32 the request is 32; when the two are
                    // equal, max input is used.
                    int i = cable.requestEnergy((this.getMaxInput() > cable.getMaxTransferRate() ? cable.getMaxTransferRate() : this.getMaxInput()));

                    if (i > 0)
                    {
                        TransferHelper.transferElectric(tee, this, i);
                    }
                }
            }
        }
    }

}
