/*
 * Runs a small network in a World: a generator below a cable, with a machine and two east-only
 * consumers around the cable. Checks that energy is neither made nor lost and that a consumer
 * whose input side doesn't face the cable gets nothing.
 */
package net.ixririx.api.te;

import static org.junit.Assert.*;

import net.ixririx.Parts.Battery;
import net.ixririx.api.electric.ISidedConsumer;
import net.ixririx.example.Example;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class ElectricNetworkTest
{
    /** Takes energy only on its east side; cables feed it, it draws nothing itself. */
    static class EastInput extends Battery implements ISidedConsumer
    {
        EastInput() { super(1000); }
        public int getMaxInput() { return 100; }
        /**
         * The side is the one of this tile facing the feeder. facingCable, at x=-1, has the cable
         * on its east and fills; facingAway, at x=1, has it on its west and stays empty.
         */
        public boolean canInputHere(EnumFacing side) { return side == EnumFacing.EAST; }
    }

    @Test
    public void consumerGainsWhatProviderLosesAndARefusingSideGetsNothing()
    {
        World world = new World(0);
        TileEntityElectric generator = new Example.Generator(), cable = new Example.Cable(), machine = new Example.Machine();
        EastInput facingAway = new EastInput(), facingCable = new EastInput();
        world.func_175690_a(new BlockPos(0, 0, 0), generator);
        world.func_175690_a(new BlockPos(0, 1, 0), cable);
        world.func_175690_a(new BlockPos(0, 1, 1), machine);
        world.func_175690_a(new BlockPos(1, 1, 0), facingAway);
        world.func_175690_a(new BlockPos(-1, 1, 0), facingCable);
        generator.addEnergy(null, 1000, false);

        // Four ticks. The amounts aren't pinned; the test checks only that each receiver got some.
        for (int i = 0; i < 4; i++)
            world.func_72939_s();

        assertEquals(0, facingAway.getStoredEnergy(null));
        assertTrue(facingCable.getStoredEnergy(null) > 0);
        assertTrue(machine.getStoredEnergy(null) > 0);
        // What left the generator must equal what now sits in the machine, facingCable and the
        // cable, with facingAway holding 0.
        assertEquals(1000 - generator.getStoredEnergy(null),
                machine.getStoredEnergy(null) + facingCable.getStoredEnergy(null) + cable.getStoredEnergy(null));
    }
}
