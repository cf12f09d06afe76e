/*
 * Base item that stores up to getMaxSavableItems stacks as serialized compounds named
 * "item_<index>" inside an "items" compound on its own tag. Saving fills the lowest free index.
 * Removal deletes a key and leaves a gap that the next save reuses, so the indices of other stored
 * items stay stable.
 */
package net.ixririx.api.item;

import net.ixririx.api.data.INBT;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class ItemNBT extends Item implements INBT{
	
	public final int getItemStackLimit(ItemStack stack){
		return 1;
	}

	@Override
	public int getSavedItems(ItemStack stack) {
		if(stack.func_77978_p() == null){
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74782_a("items", new NBTTagCompound());
		}
		NBTTagCompound list = stack.func_77978_p().func_74775_l("items");
		// Counts the keys in "items", so the result is the number of stored entries, not the
		// highest index in use.
		return list.func_186856_d();
	}
	
	private final int nextId(ItemStack stack){
		if(stack.func_77978_p() == null){
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74782_a("items", new NBTTagCompound());
		}
		NBTTagCompound list = stack.func_77978_p().func_74775_l("items");
		// Scans indices from 0 and returns the first missing or empty entry. With item_0 and
		// item_2 present and a max of 4, it returns 1; it returns -1 when every index below the
		// max is taken.
		for(int i = 0; i < getMaxSavableItems(stack); i++){
			NBTTagCompound nbt = list.func_74775_l("item_"+i);
			if(nbt == null)
				return i;
			if(nbt.func_82582_d())
				return i;
		}
		return -1;
	}

	@Override
	public boolean saveItem(ItemStack stack, ItemStack item) {
		int next = nextId(stack);
		if(next == -1)
			return false;
		stack.func_77978_p().func_74775_l("items").func_74782_a("item_"+next, item.func_77955_b(new NBTTagCompound()));
		return true;
	}
	
	@Override
	public ItemStack getItem(ItemStack stack,int index){
		if(stack.func_77978_p() == null)
			return null;
		NBTTagCompound nbt = stack.func_77978_p().func_74775_l("items").func_74775_l("item_"+index);
		if(nbt.func_82582_d())
			return null;
		// Returns null both when the holder has no tag and when the index is empty.
		return new ItemStack(nbt);
	}

	@Override
	public ItemStack removeItem(ItemStack stack, int index) {
		ItemStack out = getItem(stack, index);
		if(out == null)
			return null;
		stack.func_77978_p().func_74775_l("items").func_82580_o("item_"+index);
		return out;
	}
	
	@Override
	public String getItemId(ItemStack stack,int index){
		if(stack.func_77978_p() == null)
			return null;
		NBTTagCompound nbt = stack.func_77978_p().func_74775_l("items").func_74775_l("item_"+index);
		if(nbt.func_82582_d())
			return null;
		return nbt.func_74779_i("id");
	}

	@Override
	public ItemStack[] getAllItems(ItemStack stack) {
		// The array length equals the maximum capacity, with null at each empty index.
		ItemStack[] array = new ItemStack[getMaxSavableItems(stack)];
		for(int i = 0; i < array.length; i++){
			array[i] = getItem(stack, i);
		}
		return array;
	}

	@Override
	public void clear(ItemStack stack) {
		if(stack.func_77978_p() == null)
			return;
		stack.func_77978_p().func_74782_a("items", new NBTTagCompound());
	}
}
