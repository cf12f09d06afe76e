/*
 * Energy storage contract where each method takes the holding stack, and add and remove take a
 * simulate flag for dry runs.
 */
package net.ixririx.api.electric;

import net.minecraft.item.ItemStack;

public interface IElectric {
	
	int getStoredEnergy(ItemStack stack);
	
	int getMaxStorableEnergy(ItemStack stack);
	
	int addEnergy(ItemStack stack,int amount, boolean simulate);
	
	int removeEnergy(ItemStack stack,int amount, boolean simulate);
	
	boolean isFull(ItemStack stack);
	
	boolean isEmpty(ItemStack stack);
}
