/*
 * Stores a fixed number of item stacks as NBT compounds, one per slot, and saves each non-empty
 * slot under the key "item_" plus its index. A slot counts as occupied when its compound is
 * non-null, non-empty and has a non-empty "id" string; counting, free-slot search and the index
 * accessors all share this test. saveItem fills the first free slot, removeItem nulls one slot,
 * and clear empties them all.
 */
package net.ixririx.api.te;

import java.util.ArrayList;
import java.util.List;

import net.ixririx.api.data.INBT;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityNBT extends TileEntity implements INBT
{

    @Override
    public NBTTagCompound func_189517_E_()
    {
        return func_189515_b(new NBTTagCompound());
    }

    /**
     * Size is taken once from getMaxSavableItems(null) when the object is built; it never grows,
     * and every index argument must be below it or array access throws.
     */
    private final NBTTagCompound[] items = new NBTTagCompound[this.getMaxSavableItems(null)];

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        for(int i = 0; i < items.length; i++)
        {
            NBTTagCompound item = items[i];

            if(item != null && !item.func_82582_d())
            {
                compound.func_74782_a("item_" + i, item);
            }
        }

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // Only keys that are present are loaded; slots with no matching key keep whatever they
        // already held.
        for(int i = 0; i < items.length; i++)
        {
            if (compound.func_74764_b("item_" + i))
            {

                NBTTagCompound item = compound.func_74775_l("item_" + i);

                if (item != null && !item.func_82582_d())
                {
                    items[i] = item;
                }
            }
        }
    }

    private int countItems()
    {
        int count = 0;

        for(int i = 0; i < items.length; i++)
        {
            NBTTagCompound item = items[i];

            if(item != null && !item.func_82582_d() && item.func_74779_i("id").length() != 0)
                count++;
        }

        return count;
    }

    private int nextFree()
    {
        for(int i = 0; i < items.length; i++)
        {
            NBTTagCompound item = items[i];

            if(item == null || item.func_82582_d() || item.func_74779_i("id").length() == 0)
                return i;
        }

        // -1 means every slot is occupied.
        return -1;
    }

    @Override
    public int getSavedItems(ItemStack stack)
    {
        return this.countItems();
    }

    @Override
    public boolean saveItem(ItemStack stack, ItemStack target)
    {
        int id = this.nextFree();

        // Returns false without storing when no slot is free; otherwise the target stack is
        // serialized into a fresh compound.
        if(id == -1)
            return false;
        else
            items[id] =  target.func_77955_b(new NBTTagCompound());

        return true;
    }

    @Override
    public ItemStack getItem(ItemStack stack, int index)
    {
        NBTTagCompound item = items[index];

        // Returns a new stack built from the compound, or null for an unoccupied slot; the slot
        // itself is left unchanged.
        if (item != null && !item.func_82582_d() && item.func_74779_i("id").length() != 0)
            return new ItemStack(item);
        else
            return null;
    }

    @Override
    public ItemStack removeItem(ItemStack stack, int index)
    {
        NBTTagCompound item = items[index];

        if (item != null && !item.func_82582_d() && item.func_74779_i("id").length() != 0)
        {
            this.items[index] = null;
            return new ItemStack(item);
        }
        else
            return null;
    }

    @Override
    public String getItemId(ItemStack stack, int index)
    {
        NBTTagCompound item = items[index];

        if(item != null && !item.func_82582_d() && item.func_74779_i("id").length() != 0)
            return item.func_74779_i("id");
        else return null;
    }

    @Override
    public ItemStack[] getAllItems(ItemStack stack)
    {
        List<ItemStack> list = new ArrayList<>();

        for(NBTTagCompound nbt : items)
        {
            // Uses a looser test than the index accessors: any non-empty compound is rebuilt, and
            // the stack is kept only if its item is not Items.field_190931_a.
            if(nbt != null && !nbt.func_82582_d())
            {
                ItemStack item = new ItemStack(nbt);

                if(item.func_77973_b() != Items.field_190931_a)
                    list.add(item);
            }
        }

        return list.toArray(new ItemStack[0]);
    }

    @Override
    public void clear(ItemStack stack)
    {
        for (int i = 0; i < items.length; i++)
        {
            items[i] = null;
        }
    }
}
