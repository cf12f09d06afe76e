/*
 * Checks BlockHelper's geometry on a World. Two tiles are neighbours only when they share a
 * dimension and sit one block apart along a single axis. getNeighborSide names the side of the
 * first tile that faces the second. The Forge lookup lists the energy storages beside a position,
 * whether a tile is one itself or exposes the energy capability on the side that faces that
 * position.
 */
package net.ixririx.util;

import static org.junit.Assert.*;

import net.ixririx.Parts.Battery;
import net.ixririx.Parts.ForgeStorage;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import org.junit.Test;

public class BlockHelperTest
{
    @Test
    public void sideFacesTheNeighbour()
    {
        World world = new World(0);
        Battery a = new Battery(1), b = new Battery(1);
        world.func_175690_a(new BlockPos(3, 3, 3), a);
        world.func_175690_a(new BlockPos(3, 3, 4), b);
        assertTrue(BlockHelper.areNeighbors(a, b));
        // b is at z+1, which is SOUTH of a; seen from b, a is NORTH.
        assertEquals(EnumFacing.SOUTH, BlockHelper.getNeighborSide(a, b));
        assertEquals(EnumFacing.NORTH, BlockHelper.getNeighborSide(b, a));

        // Placing b again updates the world and position it holds; at x-1 it is WEST of a.
        world.func_175690_a(new BlockPos(2, 3, 3), b);
        assertEquals(EnumFacing.WEST, BlockHelper.getNeighborSide(a, b));
        // b is now one block below a, so from b, a lies UP.
        world.func_175690_a(new BlockPos(3, 2, 3), b);
        assertEquals(EnumFacing.UP, BlockHelper.getNeighborSide(b, a));
    }

    @Test
    public void notNeighboursAcrossDimensionsDiagonalsOrOutsideAWorld()
    {
        World world = new World(0), nether = new World(-1);
        Battery a = new Battery(1), b = new Battery(1), c = new Battery(1);
        world.func_175690_a(new BlockPos(0, 0, 0), a);
        nether.func_175690_a(new BlockPos(1, 0, 0), b);
        // One block apart in coordinates but in different dimensions: not neighbours, and no side.
        assertFalse(BlockHelper.areNeighbors(a, b));
        assertNull(BlockHelper.getNeighborSide(a, b));

        // (1,1,0) meets (0,0,0) only diagonally, so the two are not neighbours.
        world.func_175690_a(new BlockPos(1, 1, 0), b);
        assertFalse(BlockHelper.areNeighbors(a, b));
        assertNull(BlockHelper.getNeighborSide(a, b));
        // c was never placed, so it has no world or position. A null second tile gives null rather
        // than failing.
        assertFalse(BlockHelper.areNeighbors(a, c));
        assertNull(BlockHelper.getNeighborSide(a, null));
    }

    @Test
    public void forgeStoragesBesideATileAreFound()
    {
        World world = new World(0);
        ForgeStorage above = new ForgeStorage(0, 10);
        world.func_175690_a(new BlockPos(0, 1, 0), above);
        // The Battery to the east is expected to be left out, and the storage at z=2 is two blocks
        // away.
        world.func_175690_a(new BlockPos(1, 0, 0), new Battery(10));
        world.func_175690_a(new BlockPos(0, 0, 2), new ForgeStorage(0, 10));
        ForgeStorage exposed = new ForgeStorage(0, 10);
        // This tile is not a storage itself. It exposes one through CapabilityEnergy only for its
        // EAST face, the face that points toward (0,0,0) from x=-1.
        world.func_175690_a(new BlockPos(-1, 0, 0), new TileEntity()
        {
            public boolean hasCapability(Capability<?> capability, EnumFacing facing)
            {
                return capability == CapabilityEnergy.ENERGY && facing == EnumFacing.EAST;
            }

            @SuppressWarnings("unchecked")
            public <T> T getCapability(Capability<T> capability, EnumFacing facing)
            {
                return hasCapability(capability, facing) ? (T) exposed : null;
            }
        });
        // Expected: the storage above, then the one exposed through the capability.
        assertArrayEquals(new IEnergyStorage[] {above, exposed}, BlockHelper.getNeighborElectrics_Forge(world, new BlockPos(0, 0, 0)));
    }
}
