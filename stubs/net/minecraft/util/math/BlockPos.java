// Stand-in for Minecraft's BlockPos: x, y, z; north is z-1, east is x+1.
package net.minecraft.util.math;

public class BlockPos
{
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n()
    {
        return x;
    }

    public int func_177956_o()
    {
        return y;
    }

    public int func_177952_p()
    {
        return z;
    }

    public BlockPos func_177971_a(BlockPos other)
    {
        return new BlockPos(x + other.x, y + other.y, z + other.z);
    }

    public BlockPos func_177984_a()
    {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos func_177977_b()
    {
        return new BlockPos(x, y - 1, z);
    }

    public BlockPos func_177978_c()
    {
        return new BlockPos(x, y, z - 1);
    }

    public BlockPos func_177968_d()
    {
        return new BlockPos(x, y, z + 1);
    }

    public BlockPos func_177974_f()
    {
        return new BlockPos(x + 1, y, z);
    }

    public BlockPos func_177976_e()
    {
        return new BlockPos(x - 1, y, z);
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof BlockPos))
            return false;
        BlockPos p = (BlockPos) o;
        return x == p.x && y == p.y && z == p.z;
    }

    @Override
    public int hashCode()
    {
        // Minecraft's Vec3i hashes as (y + z*31)*31 + x, while this stub uses (y*31 + z)*31 + x,
        // so hash values differ, though equal positions still hash alike.
        return (y * 31 + z) * 31 + x;
    }
}
