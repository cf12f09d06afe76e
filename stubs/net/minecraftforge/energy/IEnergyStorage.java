// Stand-in for Forge's IEnergyStorage: the storage of Forge Energy (FE) of another mod.
package net.minecraftforge.energy;

public interface IEnergyStorage
{
    /** Answers the energy taken in. */
    int receiveEnergy(int maxReceive, boolean simulate);

    /** Answers the energy taken out. */
    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();

    int getMaxEnergyStored();
}
