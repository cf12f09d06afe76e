/*
 * Contract for keeping a bounded, indexed list of item stacks inside another stack, with saving,
 * lookup by index, removal, listing and clearing.
 */
package net.ixririx.api.data;

import net.minecraft.item.ItemStack;

public interface INBT {
	
	int getMaxSavableItems(ItemStack stack);
	
	int getSavedItems(ItemStack stack);
	
	boolean saveItem(ItemStack stack, ItemStack item);
	
	ItemStack getItem(ItemStack stack,int index);
	
	ItemStack removeItem(ItemStack stack,int index);
	
	String getItemId(ItemStack stack,int index);
	
	ItemStack[] getAllItems(ItemStack stack);
	
	void clear(ItemStack stack);
}
