/*
 * Declares gas storage kept per ItemStack: amount and capacity, empty and full checks, the stored
 * Gas and its name, and adding or removing an amount of a Gas with a simulate flag.
 */
package net.ixririx.api.chemistry;

import net.minecraft.item.ItemStack;

public interface IGas {
	
	int getStoredGas(ItemStack itemStack);
	
	int getMaxStoreableGas(ItemStack itemStack);
	
	int addGas(ItemStack itemStack, Gas gas, int ammount, boolean simulate);
	
	int removeGas(ItemStack itemStack, Gas gas, int ammount, boolean simulate);
	
	boolean isGasEmpty(ItemStack itemStack);
	
	boolean isGasFull(ItemStack itemStack);
	
	Gas getStoredGasType(ItemStack itemStack);
	
	String getNameOfStoredGas(ItemStack itemStack);
}
