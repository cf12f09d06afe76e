/*
 * Checks the item-stack stores: a bag item that keeps stacks in its own stack's NBT, and a chest
 * tile that keeps them through saved NBT, each with room for two stacks. Stacks sit at indices.
 * Removing one leaves an empty gap that the next save fills, and a full store refuses further
 * saves with false.
 */
package net.ixririx.api.data;

import static org.junit.Assert.*;

import net.ixririx.Parts;
import net.ixririx.api.item.ItemNBT;
import net.ixririx.api.te.TileEntityNBT;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class NBTStoreTest
{
    /**
     * The stores identify a saved stack by its item's registry name, which getItemId returns and
     * which finds the Item again.
     */
    static final Item INGOT = new Item().setRegistryName("test:ingot");
    static final Item GEM = new Item().setRegistryName("test:gem");

    static class Bag extends ItemNBT
    {
        public int getMaxSavableItems(ItemStack stack) { return 2; }
    }

    static class Chest extends TileEntityNBT
    {
        public int getMaxSavableItems(ItemStack stack) { return 2; }
    }

    @Test
    public void itemSavesStacksIntoItsNbt()
    {
        Bag bag = new Bag();
        ItemStack stack = new ItemStack(bag);
        // A stack never written to answers null for every index, and clear on it must not fail.
        assertNull(bag.getItemId(stack, 0));
        assertNull(bag.removeItem(stack, 0));
        assertNull(bag.getAllItems(stack)[1]);
        bag.clear(stack);
        assertTrue(bag.saveItem(stack, new ItemStack(INGOT, 5)));
        assertTrue(bag.saveItem(stack, new ItemStack(GEM, 2)));
        // The limit counts stacks, not items, so a third stack is refused even when its item is
        // already stored.
        assertFalse(bag.saveItem(stack, new ItemStack(GEM, 1)));
        assertEquals("test:gem", bag.getItemId(stack, 1));
        assertEquals(5, bag.getItem(stack, 0).func_190916_E());

        // removeItem hands back the stored stack and empties index 0, and the next save fills that
        // gap, as getAllItems shows.
        assertSame(INGOT, bag.removeItem(stack, 0).func_77973_b());
        assertEquals(1, bag.getSavedItems(stack));
        assertNull(bag.getItem(stack, 0));
        assertTrue(bag.saveItem(stack, new ItemStack(INGOT, 7)));
        assertEquals(7, bag.getAllItems(stack)[0].func_190916_E());

        bag.clear(stack);
        assertEquals(0, bag.getSavedItems(stack));
    }

    @Test
    public void tileSavesStacksAndKeepsThemThroughNbt()
    {
        Chest chest = new Chest();
        assertTrue(chest.saveItem(null, new ItemStack(INGOT, 3)));
        assertTrue(chest.saveItem(null, new ItemStack(GEM, 4)));
        assertFalse(chest.saveItem(null, new ItemStack(GEM, 1)));
        // Removing index 0 gives back the 3 ingots and leaves that index empty before saving.
        assertEquals(3, chest.removeItem(null, 0).func_190916_E());
        assertNull(chest.getItemId(null, 0));

        // Only the gem survives the reload, and it is still found at index 1.
        Chest loaded = Parts.reload(chest, new Chest());
        assertEquals(1, loaded.getSavedItems(null));
        assertSame(GEM, loaded.getItem(null, 1).func_77973_b());
        assertEquals(1, loaded.getAllItems(null).length);
        loaded.clear(null);
        assertEquals(0, loaded.getSavedItems(null));
    }
}
