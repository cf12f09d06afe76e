/*
 * Base item that stores energy as an int under the "energy" key of the stack's tag, capped by the
 * subclass's getMaxStorableEnergy, with stack size fixed at 1.
 */
package net.ixririx.api.item;

import net.ixririx.api.electric.IElectric;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class ItemElectric extends Item implements IElectric{
	
	public final int getItemStackLimit(ItemStack stack){
		return 1;
	}
	
	@Override
	public int getStoredEnergy(ItemStack stack) {
		// A null stack reads as 0. Otherwise a missing tag is created here, and addEnergy and
		// removeEnergy rely on this before they write.
		if(stack == null)
			return 0;
		if(stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p().func_74762_e("energy");
	}

	@Override
	public boolean isEmpty(ItemStack stack) {
		return getStoredEnergy(stack) == 0;
	}

	@Override
	public boolean isFull(ItemStack stack) {
		return getStoredEnergy(stack) == getMaxStorableEnergy(stack);
	}

	@Override
	public int addEnergy(ItemStack stack, int energy, boolean simulate) {
		if(simulate){
			// Returns the overflow that would not fit: with 80 stored and a max of 100, adding 30
			// gives 110 and returns 10, and nothing is written.
			int end = getStoredEnergy(stack) + energy;
			if(end > getMaxStorableEnergy(stack))
				return end - getMaxStorableEnergy(stack);
			return 0;
		}
		int en = getStoredEnergy(stack) + energy;
		if(en > getMaxStorableEnergy(stack)){
			int i = en - getMaxStorableEnergy(stack);
			en = getMaxStorableEnergy(stack);
			stack.func_77978_p().func_74768_a("energy", en);
			return i;
		}else{
			stack.func_77978_p().func_74768_a("energy", en);
			return 0;
		}
	}

	@Override
	public int removeEnergy(ItemStack stack, int energy, boolean simulate) {
		if(simulate){
			// Returns the shortfall: with 20 stored, removing 50 returns 30, and the real path
			// then sets energy to 0.
			int end = getStoredEnergy(stack) - energy;
			if(end < 0){
				return end*-1;
			}
			return 0;
		}
		int en = getStoredEnergy(stack) - energy;
		if(en < 0){
			int i = en*-1;
			en = 0;
			stack.func_77978_p().func_74768_a("energy", en);
			return i;
		}else{
			stack.func_77978_p().func_74768_a("energy", en);
			return 0;
		}
	}
	
	

}
