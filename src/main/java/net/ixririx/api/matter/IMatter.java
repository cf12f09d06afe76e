/*
 * Declares a per-ItemStack matter store: stored and maximum amounts, simulated or real add and
 * remove, and full or empty tests.
 */
package net.ixririx.api.matter;

import net.minecraft.item.ItemStack;

public interface IMatter
{
    int getStoredMatter(ItemStack stack);

    int getMaxStorableMatter(ItemStack stack);

    int addMatter(ItemStack stack, int add, boolean simulate);

    int removeMatter(ItemStack stack, int remove, boolean simulate);

    boolean isFull(ItemStack stack);

    boolean isEmpty(ItemStack stack);
}
