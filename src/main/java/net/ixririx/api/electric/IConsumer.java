package net.ixririx.api.electric;

/**
 * Receiving side of IElectric, the counterpart of IProvider.
 */
public interface IConsumer extends IElectric{
	
	/**
	 * Returns the max energy this device can receive per Tick<p>
	 * 
	 * @return max value
	 */
	int getMaxInput();
}
