// Stand-in for Minecraft's World: keeps tiles by position and ticks them; no blocks, no entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World
{
    public final WorldProvider field_73011_w;
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();

    public World(int dimension)
    {
        field_73011_w = new WorldProvider(dimension);
    }

    public TileEntity func_175625_s(BlockPos pos)
    {
        return tiles.get(pos);
    }

    /** Places the tile at pos, giving it this world and the position. */
    public void func_175690_a(BlockPos pos, TileEntity tile)
    {
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }

    /** One tick: updates each placed ITickable tile in the order placed. */
    public void func_72939_s()
    {
        for (TileEntity tile : new ArrayList<>(tiles.values()))
            if (tile instanceof ITickable)
                ((ITickable) tile).func_73660_a();
    }
}
