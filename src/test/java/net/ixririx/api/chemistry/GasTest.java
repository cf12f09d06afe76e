/*
 * Checks the gas containers: an item that keeps its gas in its stack's NBT, and a tile that keeps
 * it through its saved NBT. A container holds one kind of gas at a time and takes a new kind only
 * when empty. A wrong kind is answered with Integer.MIN_VALUE, and a stored name that resolves to
 * no Gas is answered with Integer.MAX_VALUE. Otherwise addGas returns the overflow and removeGas
 * the shortfall, and a true last argument only simulates.
 */
package net.ixririx.api.chemistry;

import static org.junit.Assert.*;

import net.ixririx.Parts;
import net.ixririx.api.item.ItemGas;
import net.ixririx.api.te.TileEntityGas;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;

public class GasTest
{
    /**
     * Making a Gas registers it under its name, and stored names are resolved back through that
     * registry; the tests rely on no Gas being named gas.unknown.
     */
    static final Gas HYDROGEN = new Gas("gas.hydrogen");
    static final Gas OXYGEN = new Gas("gas.oxygen");

    static class Bottle extends ItemGas
    {
        public int getMaxStoreableGas(ItemStack stack) { return 100; }
    }

    static class Tank extends TileEntityGas
    {
        public int getMaxStoreableGas(ItemStack stack) { return 500; }
    }

    @Test
    public void itemHoldsOneKindOfGas()
    {
        Bottle bottle = new Bottle();
        ItemStack stack = new ItemStack(bottle);
        // Simulated, so nothing is stored, which is why the oxygen added next still finds the
        // bottle empty.
        assertEquals(0, bottle.addGas(stack, HYDROGEN, 10, true));
        assertEquals(0, bottle.addGas(stack, OXYGEN, 10, false));
        // Asking 15 of the 10 stored reports a shortfall of 5; being simulated, it leaves the 10
        // in place.
        assertEquals(5, bottle.removeGas(stack, OXYGEN, 15, true));
        assertSame(OXYGEN, bottle.getStoredGasType(stack));
        assertEquals(0, bottle.removeGas(stack, OXYGEN, 10, false));
        // The bottle is empty again, so hydrogen is taken; 120 into a capacity of 100 returns the
        // overflow, 20.
        assertEquals(20, bottle.addGas(stack, HYDROGEN, 120, false));
        assertTrue(bottle.isGasFull(stack));
        assertSame(HYDROGEN, bottle.getStoredGasType(stack));
        // A kind other than the stored one is refused with MIN_VALUE, for adding and removing
        // alike.
        assertEquals(Integer.MIN_VALUE, bottle.addGas(stack, OXYGEN, 10, false));
        assertEquals(Integer.MIN_VALUE, bottle.removeGas(stack, OXYGEN, 10, false));
        assertEquals(50, bottle.removeGas(stack, HYDROGEN, 150, false));
        assertTrue(bottle.isGasEmpty(stack));
        // Draining to 0 frees the kind, so oxygen is taken now.
        assertEquals(0, bottle.addGas(stack, OXYGEN, 10, false));

        // Writes a gastype name into the stack's NBT that no Gas was made with; both calls then
        // answer MAX_VALUE, which stays apart from the MIN_VALUE given for a wrong kind.
        stack.func_77978_p().func_74778_a("gastype", "gas.unknown");
        assertEquals(Integer.MAX_VALUE, bottle.addGas(stack, OXYGEN, 10, false));
        assertEquals(Integer.MAX_VALUE, bottle.removeGas(stack, OXYGEN, 10, false));
    }

    @Test
    public void freshTankTakesOneKindAndKeepsItThroughNbt()
    {
        Tank tank = new Tank();
        // Tiles are called with a null stack throughout. With a capacity of 500, the 100 fits with
        // no overflow.
        assertEquals(0, tank.addGas(null, HYDROGEN, 100, false));
        assertEquals(Integer.MIN_VALUE, tank.addGas(null, OXYGEN, 10, false));
        assertEquals(Integer.MIN_VALUE, tank.removeGas(null, OXYGEN, 10, false));

        // Both the count and the kind survive saving and loading, so the loaded tank still refuses
        // oxygen.
        Tank loaded = Parts.reload(tank, new Tank());
        assertEquals(100, loaded.getStoredGas(null));
        assertSame(HYDROGEN, loaded.getStoredGasType(null));
        assertEquals(Integer.MIN_VALUE, loaded.addGas(null, OXYGEN, 10, false));
        assertEquals(0, loaded.removeGas(null, HYDROGEN, 60, false));
        assertEquals(40, loaded.getStoredGas(null));
        assertEquals(0, loaded.removeGas(null, HYDROGEN, 40, false));
        // Emptying frees the kind on a loaded tank as well.
        assertEquals(0, loaded.addGas(null, OXYGEN, 10, false));
        assertSame(OXYGEN, loaded.getStoredGasType(null));
    }

    @Test
    public void tankWithAnUnknownStoredNameAnswersMaxValue()
    {
        // Builds the saved form by hand, with the gastype and count keys the tank reads, and names
        // a gas that was never made.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("gastype", "gas.unknown");
        nbt.func_74768_a("count", 10);
        Tank tank = new Tank();
        tank.func_145839_a(nbt);
        // The unresolvable name loads as a null type, and every add or remove then answers
        // MAX_VALUE.
        assertNull(tank.getStoredGasType(null));
        assertEquals(Integer.MAX_VALUE, tank.addGas(null, HYDROGEN, 10, false));
        assertEquals(Integer.MAX_VALUE, tank.removeGas(null, HYDROGEN, 10, false));
        assertNull(Gas.getFromUnlocalName(null));
    }
}
