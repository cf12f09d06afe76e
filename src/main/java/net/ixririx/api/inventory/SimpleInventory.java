/*
 * Fixed-size, array-backed inventory that can notify an owning tile entity when it changes.
 * Whether a slot accepts an item is decided by a pluggable predicate that defaults to accepting
 * everything. The naming methods, the id/value field methods and the player open/close hooks do
 * nothing or return fixed values.
 */
package net.ixririx.api.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;

public class SimpleInventory implements IInventory{

	private final TileEntity te;
	/**
	 * Slots start as ItemStack.field_190927_a, but func_70299_a stores whatever it is given,
	 * including null.
	 */
	private final ItemStack[] inv;
	private final ItemPredicate<ItemStack> checker;
	private static final ItemPredicate<ItemStack> STANDARD_CHECKER = new ItemPredicate<ItemStack>() {
		
		@Override
		public boolean isValid(int slot, ItemStack item) {
			return true;
		}
	};
	
	public SimpleInventory(TileEntity parent, int size) {
		this(parent, size, STANDARD_CHECKER);
	}
	
	public SimpleInventory(TileEntity parent,int size,ItemPredicate<ItemStack> checker) {
		te = parent;
		inv = new ItemStack[size];
		for(int i = 0; i < inv.length; i++)
			inv[i] = ItemStack.field_190927_a;
		// A null predicate falls back to the accept-all checker, so func_94041_b always has a
		// checker to call.
		this.checker = checker != null ? checker : STANDARD_CHECKER;
	}

	@Override
	public String func_70005_c_() {
		return null;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return null;
	}

	@Override
	public int func_70302_i_() {
		return inv.length;
	}

	@Override
	public boolean func_191420_l() {
		for(int i = 0; i < inv.length; i++){
			ItemStack stack = inv[i];
			// Null slots and stacks holding Items.field_190931_a both count as empty.
			if(stack != null){
				if(stack.func_77973_b() != Items.field_190931_a)
					return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return inv[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		// Splitting works on a copy: the stored stack shrinks by count, and the copy's size is
		// capped at what was there. With 10 stored and count 4, 6 remain in the slot and the
		// returned copy holds 4.
		ItemStack stack = inv[index];
		ItemStack out = stack.func_77946_l();
		stack.func_190918_g(count);
		out.func_190920_e(Math.min(count, out.func_190916_E()));
		inv[index] = stack;
		return out;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = inv[index];
		// Returns the stored stack itself and leaves the empty-stack constant in its place.
		inv[index] = ItemStack.field_190927_a;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		inv[index] = stack;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		// Only a non-null parent is notified; an inventory without a parent ignores the call.
		if(te != null)
			te.func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
		
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
		
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return checker.isValid(index, stack);
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		for(int i = 0; i < inv.length; i++)
			inv[i] = ItemStack.field_190927_a;
	}
}
