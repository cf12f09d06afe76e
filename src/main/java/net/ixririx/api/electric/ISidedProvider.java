/*
 * Provider that reports, per side, whether it can output energy.
 */
package net.ixririx.api.electric;

import net.minecraft.util.EnumFacing;

public interface ISidedProvider extends IProvider{
	
	boolean canOutputHere(EnumFacing side);
}
