/*
 * Energy source whose requestEnergy grants the smaller of the request, getMaxOutput() and the
 * stored energy.
 */
package net.ixririx.api.electric;

public interface IProvider extends IElectric{
	
	int getMaxOutput();
	
	default int requestEnergy(int energy){
		if(energy > getMaxOutput())
			energy = getMaxOutput();
		if(energy > getStoredEnergy(null))
			energy = getStoredEnergy(null);
		return energy;
	}
}
