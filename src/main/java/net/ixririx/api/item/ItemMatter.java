/*
 * Base item that stores matter as an int under the "matter" key of the stack's tag, bounded by
 * getMaxStorableMatter, with stack size fixed at 1.
 */
package net.ixririx.api.item;

import net.ixririx.api.matter.IMatter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class ItemMatter extends Item implements IMatter{
	
	public final int getItemStackLimit(ItemStack stack){
		return 1;
	}

	@Override
	public int getStoredMatter(ItemStack stack) {
		// A missing tag is created and seeded with 0 matter on the first read.
		if(stack.func_77978_p() == null){
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74768_a("matter", 0);
		}
		return stack.func_77978_p().func_74762_e("matter");
	}
	
	/**
	 * Assumes the tag exists; every caller reads getStoredMatter first, which creates it.
	 */
	private final void setMatter(ItemStack stack,int matter){
		stack.func_77978_p().func_74768_a("matter", matter);
	}

	@Override
	public int addMatter(ItemStack stack, int matter, boolean simulate) {
		if(simulate){
			int ma = getStoredMatter(stack) + matter;
			if(ma > getMaxStorableMatter(stack))
				return ma - getMaxStorableMatter(stack);
			return 0;
		}else{
			int ma = getStoredMatter(stack) + matter;
			// Overflow is clamped: with 90 stored and a max of 100, adding 25 stores 100 and
			// returns 15. The simulate branch returns the same 15 without writing.
			if(ma > getMaxStorableMatter(stack)){
				int i = ma - getMaxStorableMatter(stack);
				setMatter(stack, getMaxStorableMatter(stack));
				return i;
			}
			setMatter(stack, ma);
			return 0;
		}
	}

	@Override
	public int removeMatter(ItemStack stack, int matter, boolean simulate) {
		if(simulate){
			int ma = getStoredMatter(stack) - matter;
			if(ma < 0){
				return ma*-1;
			}
			return 0;
		}else{
			int ma = getStoredMatter(stack) - matter;
			// Removing more than is stored empties the item and returns the missing amount; for
			// example, 5 stored minus 8 sets matter to 0 and returns 3.
			if(ma < 0){
				int i = ma*-1;
				setMatter(stack, 0);
				return i;
			}
			setMatter(stack, ma);
			return 0;
		}
	}

	@Override
	public boolean isFull(ItemStack stack) {
		return getStoredMatter(stack) == getMaxStorableMatter(stack);
	}

	@Override
	public boolean isEmpty(ItemStack stack) {
		return getStoredMatter(stack) == 0;
	}

}
