/*
 * Holds one gas store for a tile entity in fields rather than item NBT: the amount, the gas's
 * unlocalized name and the resolved Gas. The IGas methods ignore their ItemStack argument and
 * apply the same add and remove rules as the item version, including the sentinel returns and
 * leftover amounts. Saving writes the name and amount under "gastype" and "count", and loading
 * reads them back and resolves the Gas again.
 */
package net.ixririx.api.te;

import net.ixririx.api.chemistry.Gas;
import net.ixririx.api.chemistry.IGas;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityGas extends TileEntity implements IGas{

	/**
	 * Amount stored, reset to 0 whenever a removal drains the store.
	 */
	private int count;
	/**
	 * Unlocalized name of the stored gas, empty when nothing is stored. The empty default keeps
	 * the length checks and the save from meeting null.
	 */
	private String name = "";
	/**
	 * Set by addGas and by loading, and cleared on drain. getStoredGasType resolves from name
	 * instead of reading this field.
	 */
	private Gas gas;
	
	/**
	 * The parent writes its data first, then the gas name and amount are added to the same
	 * compound.
	 */
	public NBTTagCompound func_189515_b(NBTTagCompound tagCompound) {
        tagCompound = super.func_189515_b(tagCompound);
        if(this.gas == null && this.name == null){
        	this.name = "";
        }
        tagCompound.func_74778_a("gastype", name);
        tagCompound.func_74768_a("count", this.count);
        return tagCompound;
    }

    public void func_145839_a(NBTTagCompound tagCompound)
    {
        super.func_145839_a(tagCompound);
        this.name = tagCompound.func_74779_i("gastype");
        if(this.name == null){
        	this.name = "";
        }
        this.count = tagCompound.func_74762_e("count");
        // getStoredGasType ignores its argument and resolves from the name just loaded, so null
        // can be passed.
        this.gas = this.getStoredGasType(null);
    }
    
	public int getStoredGas(ItemStack itemStack) {
		return this.count;
	}

	public int addGas(ItemStack itemStack, Gas gas, int ammount,
			boolean simulate) {

		// MIN_VALUE: a different gas is stored; MAX_VALUE: the stored gas name is unknown
		if(this.getStoredGasType(itemStack) != null){
			if(this.getStoredGasType(itemStack).equals(gas) == false){
				return Integer.MIN_VALUE;
			}
		}else{
			// A stored name that resolves to no Gas blocks adding.
			if(this.name.length() != 0){
				return Integer.MAX_VALUE;
			}
		}
		
		if(simulate){
			int finA = this.getStoredGas(itemStack) + ammount;
			if(finA > this.getMaxStoreableGas(itemStack)){
				return finA - this.getMaxStoreableGas(itemStack);
			}
			return 0;
		}	
		
		// With a maximum of 100 and 80 stored, adding 30 caps count at 100 and returns 10.
		int finA = this.getStoredGas(itemStack) + ammount;
		this.gas = gas;
		this.name = gas.getUnlocalizedName();
		if(finA > this.getMaxStoreableGas(itemStack)){
			this.count = this.getMaxStoreableGas(itemStack);
			return finA - this.getMaxStoreableGas(itemStack);
		}
		this.count = finA;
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
			if(this.name.length() != 0){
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
		// Draining to zero or below resets all three fields, so a different gas can be added next.
		if(finA <= 0){
			this.count = 0;
			this.gas = null;
			this.name = "";
			return finA * -1;
		}
		this.count = finA;
		return 0;
	}

	public boolean isGasEmpty(ItemStack itemStack) {
		return this.count == 0;
	}

	public boolean isGasFull(ItemStack itemStack) {
		return this.count == this.getMaxStoreableGas(itemStack);
	}

	/**
	 * Looks the gas up from name on every call rather than using the gas field.
	 */
	public Gas getStoredGasType(ItemStack itemStack) {
		return Gas.getFromUnlocalName(this.name);
	}

	public String getNameOfStoredGas(ItemStack itemStack) {
		return this.name;
	}
	
}
