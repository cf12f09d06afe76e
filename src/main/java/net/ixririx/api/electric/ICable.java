/*
 * Cable contract: an electric member limited by a per-transfer rate, plus comparators that order
 * electric tile entities by how much energy they hold.
 */
package net.ixririx.api.electric;

import java.util.Comparator;

import net.ixririx.api.te.TileEntityElectric;
import net.minecraft.item.ItemStack;

public interface ICable extends IElectric{
	
	int getMaxTransferRate();
	
	/**
	 * Orders tile entities by ascending stored energy, each read with a null stack.
	 */
	public static final Comparator<TileEntityElectric> LOWEST_ENERGY_SORTER = new Comparator<TileEntityElectric>() {
		@Override
		public int compare(TileEntityElectric o1, TileEntityElectric o2) {
			int a = o1.getStoredEnergy(null);
			int b = o2.getStoredEnergy(null);
			
			if(a > b)
				return 1;
			if(a == b)
				return 0;
			return -1;
		}
	};
	
	/**
	 * Same ordering reversed, so the highest stored energy comes first.
	 */
	public static final Comparator<TileEntityElectric> HIGHEST_ENERGY_SORTER = new Comparator<TileEntityElectric>() {
		@Override
		public int compare(TileEntityElectric o1, TileEntityElectric o2) {
			int a = o1.getStoredEnergy(null);
			int b = o2.getStoredEnergy(null);
			
			if(a > b)
				return -1;
			if(a == b)
				return 0;
			return 1;
		}
	};
	
	/**
	 * Clamps a request to both the transfer rate and the stored energy: with rate 32 and stored
	 * 10, asking 50 first becomes 32, then 10.
	 */
	default int requestEnergy(int energy){
		if(energy > getMaxTransferRate())
			energy = getMaxTransferRate();
		if(energy > getStoredEnergy(null))
			energy = getStoredEnergy(null);
		return energy;
	}
	
	/**
	 * Capacity is tied to the transfer rate, so a cable holds at most one transfer's worth.
	 */
	@Override
	default int getMaxStorableEnergy(ItemStack stack){
		return getMaxTransferRate();
	}
}
