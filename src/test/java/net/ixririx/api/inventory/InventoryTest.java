/*
 * Checks SimpleInventory, a fixed array of slots owned by a tile, and the Inventory interface,
 * through which a tile answers the inventory calls by forwarding them to the IInventory it
 * returns. Machine builds a two-slot SimpleInventory whose validator accepts only STONE. It counts
 * the dirty marks it receives, so the tests see both what is stored and when the owner is told of
 * a change.
 */
package net.ixririx.api.inventory;

import static org.junit.Assert.*;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import org.junit.Test;

public class InventoryTest
{
    static final Item STONE = new Item(), DIRT = new Item();

    /** A machine tile that keeps its slots in a SimpleInventory. */
    static class Machine extends TileEntity implements Inventory
    {
        int dirty;
        /**
         * Built from the owner, the slot count and a validator given the slot and the stack.
         */
        final SimpleInventory inventory = new SimpleInventory(this, 2, (slot, item) -> item.func_77973_b() == STONE);

        public IInventory getInventory() { return inventory; }
        public void func_70296_d() { dirty++; }
        public String func_70005_c_() { return "machine"; }
        public boolean func_145818_k_() { return false; }
        public ITextComponent func_145748_c_() { return null; }
    }

    @Test
    public void simpleInventoryKeepsSplitsAndClearsStacks()
    {
        Machine machine = new Machine();
        SimpleInventory inv = machine.inventory;
        // Two slots and a limit of 64 per stack, with func_191420_l true while every slot is
        // empty.
        assertEquals(2, inv.func_70302_i_());
        assertEquals(64, inv.func_70297_j_());
        assertTrue(inv.func_191420_l());
        assertTrue(inv.func_94041_b(0, new ItemStack(STONE)));
        assertFalse(inv.func_94041_b(0, new ItemStack(DIRT)));

        inv.func_70299_a(1, new ItemStack(STONE, 10));
        assertFalse(inv.func_191420_l());
        // Splitting 4 off a stack of 10 returns 4 and leaves 6. func_70304_b then hands back those
        // 6 and empties the slot.
        ItemStack split = inv.func_70298_a(1, 4);
        assertEquals(4, split.func_190916_E());
        assertEquals(6, inv.func_70301_a(1).func_190916_E());
        assertEquals(6, inv.func_70304_b(1).func_190916_E());
        assertTrue(inv.func_191420_l());

        inv.func_70299_a(0, new ItemStack(STONE, 3));
        // Asking for 5 from a stack of 3 gives all 3.
        assertEquals(3, inv.func_70298_a(0, 5).func_190916_E());
        inv.func_70299_a(0, new ItemStack(STONE, 3));
        inv.func_174888_l();
        assertTrue(inv.func_191420_l());
        // Only this call reaches the owner: the count is exactly 1 after all the sets, splits and
        // clears above, so those mark nothing themselves.
        inv.func_70296_d();
        assertEquals(1, machine.dirty);
    }

    @Test
    public void inventoryForwardsToItsInventory()
    {
        Machine machine = new Machine();
        // Calls made on the machine reach the same SimpleInventory that its field holds.
        machine.func_70299_a(0, new ItemStack(STONE, 5));
        assertEquals(5, machine.inventory.func_70301_a(0).func_190916_E());
        assertEquals(2, machine.func_70302_i_());
        // The STONE-only validator applies through forwarding too.
        assertFalse(machine.func_94041_b(1, new ItemStack(DIRT)));
        assertEquals(2, machine.func_70298_a(0, 2).func_190916_E());
        assertEquals(3, machine.func_70301_a(0).func_190916_E());
        assertFalse(machine.func_191420_l());
        machine.func_174888_l();
        assertTrue(machine.inventory.func_191420_l());
    }
}
