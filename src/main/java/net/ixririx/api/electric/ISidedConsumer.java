/*
 * Consumer that reports, per side, whether it accepts input.
 */
package net.ixririx.api.electric;

import net.minecraft.util.EnumFacing;

public interface ISidedConsumer extends IConsumer{
	
	boolean canInputHere(EnumFacing side);
}
