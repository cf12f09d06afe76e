// Stand-in for Minecraft's ItemStack: an item, a count and an NBT tag, written to and rebuilt from NBT.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.count = count;
    }

    /** Reads "id", "Count" and "tag"; an unknown id gives air. */
    public ItemStack(NBTTagCompound nbt)
    {
        Item found = Item.func_111206_d(nbt.func_74779_i("id"));
        item = found != null ? found : Items.field_190931_a;
        // This stub reads Count as an int, and func_77955_b writes it as an int, while Minecraft's
        // ItemStack keeps Count in NBT as a byte.
        count = nbt.func_74762_e("Count");
        if (nbt.func_74764_b("tag"))
            tag = nbt.func_74775_l("tag");
    }

    public Item func_77973_b()
    {
        return item == null || count <= 0 ? Items.field_190931_a : item;
    }

    public int func_190916_E()
    {
        return count;
    }

    public void func_190920_e(int count)
    {
        this.count = count;
    }

    public void func_190918_g(int amount)
    {
        count -= amount;
    }

    public NBTTagCompound func_77978_p()
    {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, count);
        if (tag != null)
            copy.tag = tag.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt)
    {
        String id = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", id != null ? id : "");
        nbt.func_74768_a("Count", count);
        if (tag != null)
            nbt.func_74782_a("tag", tag);
        return nbt;
    }
}
