// Stand-in for Forge's CapabilityEnergy: the capability key of Forge Energy storages.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy
{
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>();
}
