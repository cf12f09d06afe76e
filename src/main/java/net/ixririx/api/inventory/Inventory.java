/*
 * Lets a class act as an IInventory by handing out a backing inventory. Every default here except
 * func_70296_d forwards straight to getInventory(). getInventory() is called again on each
 * forwarded call, so changing the instance it returns redirects every later call to the new
 * inventory. Members of IInventory that have no default here are left for the implementor.
 */
package net.ixririx.api.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public interface Inventory extends IInventory{
	
	IInventory getInventory();

	@Override
	default int func_70302_i_() {
		return getInventory().func_70302_i_();
	}

	@Override
	default boolean func_191420_l() {
		return getInventory().func_191420_l();
	}

	@Override
	default ItemStack func_70301_a(int index) {
		return getInventory().func_70301_a(index);
	}

	@Override
	default ItemStack func_70298_a(int index, int count) {
		return getInventory().func_70298_a(index, count);
	}

	@Override
	default ItemStack func_70304_b(int index) {
		return getInventory().func_70304_b(index);
	}

	@Override
	default void func_70299_a(int index, ItemStack stack) {
		getInventory().func_70299_a(index, stack);
	}

	@Override
	default int func_70297_j_() {
		return getInventory().func_70297_j_();
	}

	@Override
	default void func_70296_d() {
		// A TileEntity implementor is marked through its own func_70296_d rather than through the
		// wrapped inventory; any other implementor defers to the backing inventory.
		if(this instanceof TileEntity)
			((TileEntity)this).func_70296_d();
		else
			getInventory().func_70296_d();
	}

	@Override
	default boolean func_70300_a(EntityPlayer player) {
		return getInventory().func_70300_a(player);
	}

	@Override
	default void func_174889_b(EntityPlayer player) {
		getInventory().func_174889_b(player);
	}

	@Override
	default void func_174886_c(EntityPlayer player) {
		getInventory().func_174886_c(player);
	}

	@Override
	default boolean func_94041_b(int index, ItemStack stack) {
		return getInventory().func_94041_b(index, stack);
	}

	@Override
	default int func_174887_a_(int id) {
		return getInventory().func_174887_a_(id);
	}

	@Override
	default void func_174885_b(int id, int value) {
		getInventory().func_174885_b(id, value);
	}

	@Override
	default int func_174890_g() {
		return getInventory().func_174890_g();
	}

	@Override
	default void func_174888_l() {
		getInventory().func_174888_l();
	}
	
	
}
