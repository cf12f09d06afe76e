/*
 * Checks matter storage in a tile with a capacity of 100 and an item with 40, TransferHelper's
 * moves between them, and BlockHelper's lookup of the matter tiles beside a position. Each
 * transfer moves the least of the request, what the source holds and the target's free room.
 */
package net.ixririx.api.matter;

import static org.junit.Assert.*;

import net.ixririx.Parts;
import net.ixririx.api.item.ItemMatter;
import net.ixririx.api.te.TileEntityMatter;
import net.ixririx.util.BlockHelper;
import net.ixririx.util.TransferHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class MatterTest
{
    static class Tank extends TileEntityMatter
    {
        public int getMaxStorableMatter(ItemStack stack) { return 100; }
    }

    static class Capsule extends ItemMatter
    {
        public int getMaxStorableMatter(ItemStack stack) { return 40; }
    }

    @Test
    public void tileStoresMatterAndSavesIt()
    {
        Tank tank = new Tank();
        // A simulated 120 reports an overflow of 20 but leaves the tank empty; the real add then
        // fills it.
        assertEquals(20, tank.addMatter(null, 120, true));
        assertTrue(tank.isEmpty(null));
        assertEquals(20, tank.addMatter(null, 120, false));
        assertTrue(tank.isFull(null));
        // 30 comes out in full (shortfall 0), then asking 80 of the 70 left falls 10 short, so the
        // sum is 10.
        assertEquals(10, tank.removeMatter(null, 30, false) + tank.removeMatter(null, 80, false));
        tank.addMatter(null, 33, false);
        assertEquals(33, Parts.reload(tank, new Tank()).getStoredMatter(null));
    }

    @Test
    public void matterMovesBetweenTilesAndItems()
    {
        Tank source = new Tank(), target = new Tank();
        source.addMatter(null, 100, false);
        target.addMatter(null, 90, false);
        // The target has only 10 free, so 10 of the 50 asked moves: 100 to 90, and 90 to 100.
        TransferHelper.transferMatter(source, target, 50);
        assertEquals(90, source.getStoredMatter(null));
        assertEquals(100, target.getStoredMatter(null));

        Capsule capsule = new Capsule();
        ItemStack stack = new ItemStack(capsule);
        // The capsule holds 40, so 40 of the 60 asked leaves the tank, taking it from 90 to 50.
        TransferHelper.transferMatter(source, stack, 60);
        assertEquals(50, source.getStoredMatter(null));
        assertEquals(40, capsule.getStoredMatter(stack));
        // Simulated: it shows 10 short without emptying the capsule.
        assertEquals(10, capsule.removeMatter(stack, 50, true));

        // 70 asked from a capsule holding 40 moves all 40, taking the tank from 50 to 90.
        TransferHelper.transferMatter(stack, source, 70);
        assertEquals(90, source.getStoredMatter(null));
        assertTrue(capsule.isEmpty(stack));
    }

    @Test
    public void neighbouringMatterTilesAreFound()
    {
        World world = new World(0);
        Tank middle = new Tank(), east = new Tank(), far = new Tank();
        world.func_175690_a(new BlockPos(0, 0, 0), middle);
        world.func_175690_a(new BlockPos(1, 0, 0), east);
        world.func_175690_a(new BlockPos(2, 0, 0), far);
        // Only east is one block from middle. far is two away, and middle itself is not listed.
        assertArrayEquals(new TileEntityMatter[] {east}, BlockHelper.getNeighborMatters(world, middle.func_174877_v()));
    }
}
