// Stand-in for Minecraft's TileEntity: knows its world and position once a world places it.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity
{
    private World world;
    private BlockPos pos;

    public World func_145831_w()
    {
        return world;
    }

    public void func_145834_a(World world)
    {
        this.world = world;
    }

    public BlockPos func_174877_v()
    {
        return pos;
    }

    public void func_174878_a(BlockPos pos)
    {
        this.pos = pos;
    }

    /**
     * Returns the compound unchanged here; Minecraft also writes the id and position.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
    }

    public NBTTagCompound func_189517_E_()
    {
        return new NBTTagCompound();
    }

    /** Plain: no other mod attaches capabilities here; a tile that exposes one overrides these two. */
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        return null;
    }

    /** Plain: the game would save the chunk later. */
    public void func_70296_d()
    {
    }
}
