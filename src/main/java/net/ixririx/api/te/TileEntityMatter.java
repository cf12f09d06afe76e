/*
 * Matter counterpart of the electric base: one int matter value, saved and loaded under the
 * "matter" key, with capacity from subclasses through getMaxStorableMatter. Add and remove go
 * through getStoredMatter and the private setMatter, clamp to zero and capacity, and return the
 * overflow or shortfall; with simulate set they return the same number without writing.
 */
package net.ixririx.api.te;

import net.ixririx.api.matter.IMatter;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityMatter extends TileEntity implements IMatter
{
    private int matter = 0;

    @Override
    public NBTTagCompound func_189517_E_()
    {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        compound.func_74768_a("matter", matter);

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // A compound without the key resets matter to 0.
        if(compound.func_74764_b("matter"))
            matter = compound.func_74762_e("matter");
        else
            matter = 0;
    }

    @Override
    public int getStoredMatter(ItemStack stack)
    {
        return matter;
    }

    /**
     * Only writer of matter apart from loading; the stack argument is ignored.
     */
    private void setMatter(ItemStack stack, int m)
    {
        this.matter = m;
    }

    @Override
    public int addMatter(ItemStack stack, int add, boolean simulate)
    {
        if(simulate)
        {
            int ma = this.getStoredMatter(stack) + add;

            if(ma > this.getMaxStorableMatter(stack))
                return ma - this.getMaxStorableMatter(stack);
            else
                return 0;
        }
        else
        {
            int ma = this.getStoredMatter(stack) + add;

            // Example: stored 70, capacity 100, add 45 gives 115, so matter is set to 100 and 15
            // is returned.
            if(ma > this.getMaxStorableMatter(stack))
            {
                int i = ma - this.getMaxStorableMatter(stack);

                this.setMatter(stack, this.getMaxStorableMatter(stack));

                return i;
            }
            else
            {
                this.setMatter(stack, ma);
                return 0;
            }
        }
    }

    @Override
    public int removeMatter(ItemStack stack, int remove, boolean simulate)
    {
        if(simulate)
        {
            int ma = this.getStoredMatter(stack) - remove;

            if(ma < 0)
                return ma * -1;
            else
                return 0;
        }
        else
        {
            int ma = this.getStoredMatter(stack) - remove;

            // Example: stored 10, remove 25 gives -15, so matter is set to 0 and 15 is returned.
            if(ma < 0)
            {
                int i = ma * -1;

                this.setMatter(stack, 0);

                return i;
            }
            else
            {
                this.setMatter(stack, ma);
                return 0;
            }
        }
    }

    @Override
    public boolean isFull(ItemStack stack)
    {
        // Compares by equality with the capacity reported for this stack.
        return this.getStoredMatter(stack) == this.getMaxStorableMatter(stack);
    }

    @Override
    public boolean isEmpty(ItemStack stack)
    {
        return this.getStoredMatter(stack) == 0;
    }
}
