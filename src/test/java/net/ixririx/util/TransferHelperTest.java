/*
 * Checks TransferHelper's energy moves among the mod's own tiles and items and between them and a
 * Forge IEnergyStorage, and also the request caps of cables and providers and the two energy
 * sorters. Each transfer moves the least of the request, what the source holds and the target's
 * free room, and one Forge unit converts to one unit here. The static switch
 * DuckConfig.disableForgeToDuckForcely stops all Forge transfers, and because it is shared, @After
 * turns it off after each test.
 */
package net.ixririx.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import net.ixririx.Parts.Battery;
import net.ixririx.Parts.Cell;
import net.ixririx.Parts.ForgeStorage;
import net.ixririx.api.electric.ICable;
import net.ixririx.api.te.TileEntityElectric;
import net.ixririx.api.te.TileEntityProvider;
import net.ixririx.core.DuckCore;
import net.minecraft.item.ItemStack;
import org.junit.After;
import org.junit.Test;

public class TransferHelperTest
{
    @After
    public void switchOff()
    {
        // Runs after every test, whether it passes or fails, so a switch left on can't leak into
        // the next test.
        DuckCore.DuckConfig.disableForgeToDuckForcely = false;
    }

    @Test
    public void duckTransfersNeverExceedTargetOrSource()
    {
        Battery source = new Battery(1000), target = new Battery(50);
        source.addEnergy(null, 100, false);
        // 80 asked, the source holds 100 and the target has 50 free, so 50 moves.
        TransferHelper.transferElectric(source, target, 80);
        assertEquals(50, source.getStoredEnergy(null));
        assertEquals(50, target.getStoredEnergy(null));

        Cell cell = new Cell();
        ItemStack stack = new ItemStack(cell);
        // The source has 50 left and the cell has 500 free, so all 50 moves though 80 was asked.
        TransferHelper.transferElectric(source, stack, 80);
        assertEquals(0, source.getStoredEnergy(null));
        assertEquals(50, cell.getStoredEnergy(stack));

        // Item to tile: 30 of the cell's 50 goes back.
        TransferHelper.transferElectric(stack, source, 30);
        assertEquals(30, source.getStoredEnergy(null));
        assertEquals(20, cell.getStoredEnergy(stack));
    }

    @Test
    public void requestsAreCappedAtRateAndStored()
    {
        Battery low = new Battery(100), high = new Battery(100);
        high.addEnergy(null, 90, false);
        List<TileEntityElectric> list = Arrays.asList(high, low);
        // LOWEST_ENERGY_SORTER puts the emptier tile first, and HIGHEST_ENERGY_SORTER the fuller
        // one.
        list.sort(ICable.LOWEST_ENERGY_SORTER);
        assertSame(low, list.get(0));
        list.sort(ICable.HIGHEST_ENERGY_SORTER);
        assertSame(high, list.get(0));

        // A cable answers with the lesser of its stored energy and its rate: 30 stored gives 30.
        // The later answer of 40 needs 60 stored, so requestEnergy takes nothing out.
        ICable cable = new net.ixririx.api.te.TileEntityCable()
        {
            public int getMaxTransferRate() { return 40; }
        };
        cable.addEnergy(null, 30, false);
        assertEquals(30, cable.requestEnergy(100));
        cable.addEnergy(null, 30, false);
        assertEquals(40, cable.requestEnergy(100));

        TileEntityProvider provider = new TileEntityProvider()
        {
            public int getMaxOutput() { return 25; }
            // Capped at getMaxOutput: 20 stored gives 20, and 40 stored gives 25.
            public int getMaxStorableEnergy(ItemStack stack) { return 100; }
        };
        provider.addEnergy(null, 20, false);
        assertEquals(20, provider.requestEnergy(100));
        provider.addEnergy(null, 20, false);
        assertEquals(25, provider.requestEnergy(100));
    }

    @Test
    public void forgeEnergyConversionMakesAndLosesNothing()
    {
        ForgeStorage forge = new ForgeStorage(1000, 1000);
        Battery tile = new Battery(500);
        // 100 Forge units arrive as 100: the forge goes from 1000 to 900 and the battery from 0 to
        // 100.
        TransferHelper.transferForgeElectric(forge, tile, 100);
        assertEquals(900, forge.stored);
        assertEquals(100, tile.getStoredEnergy(null));
        // 600 asked, but the battery has only 400 free, so the forge drops to 500 and the battery
        // is full at 500.
        TransferHelper.transferForgeElectric(forge, tile, 600);
        assertEquals(500, forge.stored);
        assertEquals(500, tile.getStoredEnergy(null));

        Cell cell = new Cell();
        ItemStack stack = new ItemStack(cell);
        // The cell has 500 free and 450 is asked, so all 450 moves and the forge keeps 50.
        TransferHelper.transferForgeElectric(forge, stack, 450);
        assertEquals(50, forge.stored);
        assertEquals(450, cell.getStoredEnergy(stack));

        // The forge has 950 free and the tile holds 500, so all 500 moves, from 50 to 550. The
        // cell's 450 then fills the forge to exactly 1000.
        TransferHelper.transferForgeElectric(tile, forge, 1000);
        assertEquals(550, forge.stored);
        assertEquals(0, tile.getStoredEnergy(null));
        TransferHelper.transferForgeElectric(stack, forge, 500);
        assertEquals(1000, forge.stored);
        assertEquals(0, cell.getStoredEnergy(stack));
    }

    @Test
    public void forcelySwitchStopsAllFourForms()
    {
        ForgeStorage forge = new ForgeStorage(500, 1000);
        Battery tile = new Battery(500);
        tile.addEnergy(null, 100, false);
        Cell cell = new Cell();
        ItemStack stack = new ItemStack(cell);
        cell.addEnergy(stack, 100, false);

        // With the switch on, all four directions, Forge to tile or item and back, move nothing.
        DuckCore.DuckConfig.disableForgeToDuckForcely = true;
        TransferHelper.transferForgeElectric(forge, tile, 10);
        TransferHelper.transferForgeElectric(forge, stack, 10);
        TransferHelper.transferForgeElectric(tile, forge, 10);
        TransferHelper.transferForgeElectric(stack, forge, 10);
        assertEquals(500, forge.stored);
        assertEquals(100, tile.getStoredEnergy(null));
        assertEquals(100, cell.getStoredEnergy(stack));

        DuckCore.DuckConfig.disableForgeToDuckForcely = false;
        TransferHelper.transferForgeElectric(forge, tile, 10);
        // Switched off again: 10 goes from forge to tile and 30 from item to forge, so the forge
        // holds 500-10+30=520.
        TransferHelper.transferForgeElectric(stack, forge, 30);
        assertEquals(520, forge.stored);
        assertEquals(110, tile.getStoredEnergy(null));
        assertEquals(70, cell.getStoredEnergy(stack));
    }
}
