/*
 * Keeps an item's gas amount and gas type in each stack's NBT compound, under the keys "gas" and
 * "gastype". addGas and removeGas first check the requested gas against the stored type. They then
 * either only compute the leftover amount or write the new amount and type back. The getters
 * create the compound and any missing key on first read, so later steps can use the compound
 * directly.
 */
package net.ixririx.api.item;

import net.ixririx.api.chemistry.Gas;
import net.ixririx.api.chemistry.IGas;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class ItemGas extends Item implements IGas{

	/**
	 * A fresh stack gets a compound with a zero "gas" entry, so its amount reads as 0.
	 */
	public int getStoredGas(ItemStack itemStack) {
		if(itemStack.func_77978_p() == null){
			itemStack.func_77982_d(new NBTTagCompound());
		}
		if(itemStack.func_77978_p().func_74764_b("gas") == false){
			itemStack.func_77978_p().func_74768_a("gas", 0);
		}
		return itemStack.func_77978_p().func_74762_e("gas");
	}

	public int addGas(ItemStack itemStack, Gas gas, int ammount,
			boolean simulate) {
	
		// MIN_VALUE: a different gas is stored; MAX_VALUE: the stored gas name is unknown
		if(this.getStoredGasType(itemStack) != null){
			if(this.getStoredGasType(itemStack).equals(gas) == false){
				return Integer.MIN_VALUE;
			}
			
		}else{
			// A non-empty name that resolves to no Gas is refused, while an empty name means the
			// stack is empty and any gas may go in.
			if(this.getNameOfStoredGas(itemStack).length() != 0){
				return Integer.MAX_VALUE;
			}
		}
		
		// Simulation only reports the overflow: with a maximum of 100 and 80 stored, adding 30
		// gives 110 and returns 10 without writing anything.
		if(simulate){
			int finA = this.getStoredGas(itemStack) + ammount;
			if(finA > this.getMaxStoreableGas(itemStack)){
				return finA - this.getMaxStoreableGas(itemStack);
			}
			return 0;
		}	
		
		int finA = this.getStoredGas(itemStack) + ammount;
		// The type is written before the capacity branch, so a fill that overflows still records
		// the gas.
		itemStack.func_77978_p().func_74778_a("gastype", gas.getUnlocalizedName());
		if(finA > this.getMaxStoreableGas(itemStack)){
			itemStack.func_77978_p().func_74768_a("gas", this.getMaxStoreableGas(itemStack));
			return finA - this.getMaxStoreableGas(itemStack);
		}
		itemStack.func_77978_p().func_74768_a("gas", finA);
		return 0;
	}

	public int removeGas(ItemStack itemStack, Gas gas, int ammount,
			boolean simulate) {
		// MIN_VALUE: a different gas is stored; MAX_VALUE: the stored gas name is unknown
		if(this.getStoredGasType(itemStack) != null){
			if(this.getStoredGasType(itemStack).equals(gas) == false){
				return Integer.MIN_VALUE;
			}
			
		}else{
			if(this.getNameOfStoredGas(itemStack).length() != 0){
				return Integer.MAX_VALUE;
			}
		}
		
		if(simulate){
			int finA = this.getStoredGas(itemStack) - ammount;
			
			if(finA < 0){
				return finA * -1;
			}
			return 0;
		}	
		
		int finA = this.getStoredGas(itemStack) - ammount;
		
		// Draining to zero or below empties the stack and clears the type so another gas can be
		// added: with 20 stored, removing 30 stores 0 and returns the shortfall of 10.
		if(finA <= 0){
			itemStack.func_77978_p().func_74768_a("gas", 0);
			itemStack.func_77978_p().func_74778_a("gastype", "");
			return finA * -1;
		}
		itemStack.func_77978_p().func_74768_a("gas", finA);
		return 0;
	}

	public boolean isGasEmpty(ItemStack itemStack) {
		return (this.getStoredGas(itemStack) == 0);
	}

	public boolean isGasFull(ItemStack itemStack) {
		return (this.getStoredGas(itemStack) == this.getMaxStoreableGas(itemStack));
	}

	/**
	 * An empty or null name yields null, which addGas and removeGas read as an empty stack.
	 */
	public Gas getStoredGasType(ItemStack itemStack) {
		String gas = this.getNameOfStoredGas(itemStack);
		if(gas == null){
			return null;
		}
		if(gas.length() == 0){
			return null;
		}
		return Gas.getFromUnlocalName(gas);
	}

	/**
	 * Adds an empty "gastype" entry when it is missing, so a stack that never held gas reports an
	 * empty name.
	 */
	public String getNameOfStoredGas(ItemStack itemStack) {
		if(itemStack.func_77978_p() == null){
			itemStack.func_77982_d(new NBTTagCompound());
		}
		if(itemStack.func_77978_p().func_74764_b("gastype") == false){
			itemStack.func_77978_p().func_74778_a("gastype", "");
		}
		return itemStack.func_77978_p().func_74779_i("gastype");
	}

}
