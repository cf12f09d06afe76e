/*
 * Checks the energy store shared by tiles and items, using Battery with a capacity of 100 and Cell
 * with 500. Adds return the overflow, removes return the shortfall, and a true last argument only
 * simulates. Tile energy survives saving, while item energy lives in the stack's NBT under energy.
 */
package net.ixririx.api.electric;

import static org.junit.Assert.*;

import net.ixririx.Parts;
import net.ixririx.Parts.Battery;
import net.ixririx.Parts.Cell;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class EnergyStorageTest
{
    @Test
    public void tileAddsAndRemovesWithOverflowAndShortfall()
    {
        Battery battery = new Battery(100);
        assertTrue(battery.isEmpty(null));
        // Adds 70 for real. A simulated 60 then overflows by 30 (70+60-100), and a simulated
        // removal of 90 falls short by 20; stored is still 70, which proves both were simulations.
        assertEquals(0, battery.addEnergy(null, 70, false));
        assertEquals(30, battery.addEnergy(null, 60, true));
        assertEquals(20, battery.removeEnergy(null, 90, true));
        assertEquals(70, battery.getStoredEnergy(null));
        // 40 into the 30 of free room overflows by 10, and removing 130 from 100 falls 30 short.
        assertEquals(10, battery.addEnergy(null, 40, false));
        assertTrue(battery.isFull(null));
        assertEquals(30, battery.removeEnergy(null, 130, false));
        assertTrue(battery.isEmpty(null));
    }

    @Test
    public void tileEnergyIsSavedAndLoaded()
    {
        Battery battery = new Battery(100);
        battery.addEnergy(null, 42, false);
        assertEquals(42, Parts.reload(battery, new Battery(100)).getStoredEnergy(null));
        // The tag from func_189517_E_ must carry the 42 under energy as well.
        assertEquals(42, battery.func_189517_E_().func_74762_e("energy"));
    }

    @Test
    public void itemKeepsEnergyInTheStack()
    {
        Cell cell = new Cell();
        ItemStack stack = new ItemStack(cell), other = new ItemStack(cell);
        assertTrue(cell.isEmpty(stack));
        assertEquals(0, cell.addEnergy(stack, 400, false));
        assertEquals(300, cell.addEnergy(stack, 400, true));
        assertEquals(100, cell.removeEnergy(stack, 500, true));
        assertEquals(400, stack.func_77978_p().func_74762_e("energy"));
        // Energy belongs to the stack, not to the Cell: another stack reads 0, while a copy of
        // this one carries the 400.
        assertEquals(0, cell.getStoredEnergy(other));
        assertEquals(400, cell.getStoredEnergy(stack.func_77946_l()));
        // 400+200 into 500 overflows by 100, and removing 550 from 500 falls 50 short.
        assertEquals(100, cell.addEnergy(stack, 200, false));
        assertTrue(cell.isFull(stack));
        assertEquals(50, cell.removeEnergy(stack, 550, false));
        assertTrue(cell.isEmpty(stack));
    }
}
