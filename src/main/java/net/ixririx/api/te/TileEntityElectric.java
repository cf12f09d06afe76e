/*
 * Base for ticking electric tile entities holding one int energy value, saved and loaded under the
 * "energy" key. The ItemStack arguments only pass through to getMaxStorableEnergy, so capacity
 * comes from subclasses. Adding and removing clamp energy to the range from zero to capacity and
 * return what did not fit or was missing; with simulate set they compute the same number without
 * changing energy.
 */
package net.ixririx.api.te;

import net.ixririx.api.electric.IElectric;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public abstract class TileEntityElectric extends TileEntity implements IElectric, ITickable
{
    private int energy;

    @Override
    public NBTTagCompound func_189517_E_()
    {
        return func_189515_b(new NBTTagCompound());
    }


    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        compound.func_74768_a("energy", energy);

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // A compound without the key resets energy to 0 rather than keeping the old value.
        if(compound.func_74764_b("energy"))
            energy = compound.func_74762_e("energy");
        else
            energy = 0;
    }

    @Override
    public int getStoredEnergy(ItemStack stack)
    {
        return energy;
    }

    @Override
    public int addEnergy(ItemStack stack, int add, boolean simulate)
    {
        if(simulate)
        {
            int end = this.energy + add;

            if(end > this.getMaxStorableEnergy(stack))
            {
                return end - this.getMaxStorableEnergy(stack);
            }
            else return 0;
        }
        else
        {
            // Example: energy 90, capacity 100, add 20 gives 110, so energy becomes 100 and 10 is
            // returned.
            energy += add;

            if (energy > this.getMaxStorableEnergy(stack))
            {
                int i = energy - this.getMaxStorableEnergy(stack);
                energy = this.getMaxStorableEnergy(stack);

                return i;
            }
            else return 0;
        }
    }

    @Override
    public int removeEnergy(ItemStack stack, int remove, boolean simulate)
    {
        if(simulate)
        {
            int end = this.energy - remove;

            if (end < 0)
            {
                return end * -1;
            } else return 0;
        }
        else
        {
            // Example: energy 5, remove 8 leaves -3, so energy becomes 0 and 3 is returned as the
            // shortfall.
            energy -= remove;

            if (energy < 0)
            {
                int i = energy * -1;
                energy = 0;
                return i;
            }
            else return 0;
        }
    }

    @Override
    public boolean isFull(ItemStack stack)
    {
        return energy == this.getMaxStorableEnergy(stack);
    }

    @Override
    public boolean isEmpty(ItemStack stack)
    {
        return energy == 0;
    }
}
