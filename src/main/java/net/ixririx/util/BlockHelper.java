/*
 * Static helpers that find block entities around a position and relate two electric block entities
 * by where they sit. getNeighborSide and areNeighbors share the same validity checks and the same
 * offset test, which accepts a diff only when exactly one component is 1 or -1 and the other two
 * are 0. getNeighborSide calls areNeighbors first, so it yields a facing only for pairs that pass
 * that test. The three neighbor lookups each probe six positions derived from pos in the fixed
 * order up, down, east, west, north, south. They gather the matches into an array, which is empty
 * when nothing matches. No method keeps state between calls.
 */
package net.ixririx.util;

import java.util.ArrayList;
import java.util.List;

import net.ixririx.api.electric.ISidedConsumer;
import net.ixririx.api.electric.ISidedProvider;
import net.ixririx.api.te.TileEntityElectric;
import net.ixririx.api.te.TileEntityMatter;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class BlockHelper {

	/**
	 * Gets the side of TE1 that faces TE2, e.g. WEST if TE1 lies east of TE2.
	 * 
	 * @return Side of the Neighbor TE's
	 */
	public static EnumFacing getNeighborSide(TileEntityElectric te1, TileEntityElectric te2) {

		// Null inputs, or a block entity whose func_145831_w or func_174877_v gives null, yield
		// null rather than throwing, so callers must handle a null facing.
		if (te1 == null || te2 == null)
			return null;
		if (te1.func_145831_w() == null || te1.func_174877_v() == null || te2.func_145831_w() == null
				|| te2.func_174877_v() == null)
			return null;

		// areNeighbors repeats the null, dimension and offset checks, so the facing ladder below
		// only runs for a pair it accepted.
		if (!BlockHelper.areNeighbors(te1, te2))
			return null;

		World w1 = te1.func_145831_w();
		BlockPos pos1 = te1.func_174877_v();

		World w2 = te2.func_145831_w();
		BlockPos pos2 = te2.func_174877_v();

		if (w1.field_73011_w.getDimension() != w2.field_73011_w.getDimension())
			return null;

		// diff is func_177971_a on pos1 with a position built from pos2's negated components; the
		// six tests then map each unit offset to exactly one facing.
		BlockPos diff = pos1.func_177971_a(new BlockPos(-pos2.func_177958_n(), -pos2.func_177956_o(), -pos2.func_177952_p()));
		// The mapping runs: first component 1 gives WEST and -1 gives EAST, second component 1
		// gives DOWN and -1 gives UP, third component 1 gives NORTH and -1 gives SOUTH.
		if (diff.func_177958_n() == 1 && diff.func_177956_o() == 0 && diff.func_177952_p() == 0)
			return EnumFacing.WEST;
		if (diff.func_177958_n() == -1 && diff.func_177956_o() == 0 && diff.func_177952_p() == 0)
			return EnumFacing.EAST;
		if (diff.func_177958_n() == 0 && diff.func_177956_o() == 1 && diff.func_177952_p() == 0)
			return EnumFacing.DOWN;
		if (diff.func_177958_n() == 0 && diff.func_177956_o() == -1 && diff.func_177952_p() == 0)
			return EnumFacing.UP;
		if (diff.func_177958_n() == 0 && diff.func_177956_o() == 0 && diff.func_177952_p() == 1)
			return EnumFacing.NORTH;
		if (diff.func_177958_n() == 0 && diff.func_177956_o() == 0 && diff.func_177952_p() == -1)
			return EnumFacing.SOUTH;

		return null;
	}

	/**
	 * Check's if two Tile Entity's are Neighbor's of Each other.
	 * 
	 * @return True if: There are TE's on the same Dimension and they are next to
	 *         each other
	 */
	public static boolean areNeighbors(TileEntityElectric te1, TileEntityElectric te2) {

		// The same validity rules as getNeighborSide apply, but here they produce false instead of
		// null.
		if (te1 == null || te2 == null)
			return false;
		if (te1.func_145831_w() == null || te1.func_174877_v() == null || te2.func_145831_w() == null
				|| te2.func_174877_v() == null)
			return false;

		World w1 = te1.func_145831_w();
		BlockPos pos1 = te1.func_174877_v();

		World w2 = te2.func_145831_w();
		BlockPos pos2 = te2.func_174877_v();

		// Block entities in different dimensions are never neighbors, even when their coordinates
		// line up; each dimension id comes from getDimension() on the world's field_73011_w.
		if (w1.field_73011_w.getDimension() != w2.field_73011_w.getDimension())
			return false;

		// Offsets with two nonzero components, offsets larger than 1, and an all-zero diff (two
		// entities at the same position) fall through all six checks to false.
		BlockPos diff = pos1.func_177971_a(new BlockPos(-pos2.func_177958_n(), -pos2.func_177956_o(), -pos2.func_177952_p()));
		if (diff.func_177958_n() == 1 && diff.func_177956_o() == 0 && diff.func_177952_p() == 0)
			return true;
		if (diff.func_177958_n() == -1 && diff.func_177956_o() == 0 && diff.func_177952_p() == 0)
			return true;
		if (diff.func_177958_n() == 0 && diff.func_177956_o() == 1 && diff.func_177952_p() == 0)
			return true;
		if (diff.func_177958_n() == 0 && diff.func_177956_o() == -1 && diff.func_177952_p() == 0)
			return true;
		if (diff.func_177958_n() == 0 && diff.func_177956_o() == 0 && diff.func_177952_p() == 1)
			return true;
		if (diff.func_177958_n() == 0 && diff.func_177956_o() == 0 && diff.func_177952_p() == -1)
			return true;

		return false;
	}

	/**
	 * Collects energy storages next to pos for the Forge energy API. A neighbor that implements
	 * IEnergyStorage itself is added directly. Otherwise its ENERGY capability is queried with the
	 * facing opposite to its variable: up with DOWN, east with WEST, and so on. Positions with no
	 * block entity or no capability are skipped, so the array holds zero to six entries in the
	 * order up, down, east, west, north, south.
	 */
	public static IEnergyStorage[] getNeighborElectrics_Forge(World world, BlockPos pos) {

		BlockPos down = pos.func_177977_b();
		BlockPos up = pos.func_177984_a();

		BlockPos east = pos.func_177974_f();
		BlockPos west = pos.func_177976_e();

		BlockPos north = pos.func_177978_c();
		BlockPos south = pos.func_177968_d();

		List<IEnergyStorage> list = new ArrayList<IEnergyStorage>();

		TileEntity teUp = world.func_175625_s(up);
		// The instanceof test comes first, so a block entity that is itself an IEnergyStorage is
		// used as is and its capability is never asked for.
		if (teUp instanceof IEnergyStorage) {
			list.add((IEnergyStorage) teUp);
		} else if (teUp != null && teUp.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.DOWN)) {
			list.add(teUp.getCapability(CapabilityEnergy.ENERGY, EnumFacing.DOWN));
		}

		TileEntity teDown = world.func_175625_s(down);
		if (teDown instanceof IEnergyStorage) {
			list.add((IEnergyStorage) teDown);
		} else if (teDown != null && teDown.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.UP)) {
			list.add(teDown.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP));
		}

		TileEntity teEast = world.func_175625_s(east);
		if (teEast instanceof IEnergyStorage) {
			list.add((IEnergyStorage) teEast);
		} else if (teEast != null && teEast.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST)) {
			list.add(teEast.getCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST));
		}

		TileEntity teWest = world.func_175625_s(west);
		if (teWest instanceof IEnergyStorage) {
			list.add((IEnergyStorage) teWest);
		} else if (teWest != null && teWest.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.EAST)) {
			list.add(teWest.getCapability(CapabilityEnergy.ENERGY, EnumFacing.EAST));
		}

		TileEntity teNorth = world.func_175625_s(north);
		if (teNorth instanceof IEnergyStorage) {
			list.add((IEnergyStorage) teNorth);
		} else if (teNorth != null && teNorth.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.SOUTH)) {
			list.add(teNorth.getCapability(CapabilityEnergy.ENERGY, EnumFacing.SOUTH));
		}

		TileEntity teSouth = world.func_175625_s(south);
		if (teSouth instanceof IEnergyStorage) {
			list.add((IEnergyStorage) teSouth);
		} else if (teSouth != null && teSouth.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.NORTH)) {
			list.add(teSouth.getCapability(CapabilityEnergy.ENERGY, EnumFacing.NORTH));
		}

		return list.toArray(new IEnergyStorage[0]);
	}

	/**
	 * Defaults careSided to true, so the sided filtering applies.
	 */
	public static TileEntityElectric[] getNeighborElectrics(World world, BlockPos pos) {
		return getNeighborElectrics(world, pos, true);
	}

	/**
	 * Collects electric block entities around pos. With careSided false, every TileEntityElectric
	 * neighbor is returned. With it true, a neighbor implementing ISidedProvider is kept only if
	 * canOutputHere accepts the facing opposite to its position. One implementing ISidedConsumer
	 * is kept only if canInputHere does, and any other electric neighbor is kept unconditionally.
	 */
	public static TileEntityElectric[] getNeighborElectrics(World world, BlockPos pos, boolean careSided) {

		BlockPos down = pos.func_177977_b();
		BlockPos up = pos.func_177984_a();

		BlockPos east = pos.func_177974_f();
		BlockPos west = pos.func_177976_e();

		BlockPos north = pos.func_177978_c();
		BlockPos south = pos.func_177968_d();

		List<TileEntityElectric> list = new ArrayList<TileEntityElectric>();

		TileEntity teUp = world.func_175625_s(up);
		if (teUp instanceof TileEntityElectric) {
			if (careSided) {
				// ISidedProvider is tested before ISidedConsumer, so a block entity implementing
				// both is judged only by canOutputHere, and its canInputHere answer is ignored.
				if (teUp instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) teUp;
					// The block entity above pos is asked about DOWN; the other five pairings are
					// down/UP, east/WEST, west/EAST, north/SOUTH and south/NORTH.
					if (side.canOutputHere(EnumFacing.DOWN))
						list.add((TileEntityElectric) teUp);
				} else if (teUp instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) teUp;
					if (side.canInputHere(EnumFacing.DOWN))
						list.add((TileEntityElectric) teUp);
				} else {
					list.add((TileEntityElectric) teUp);
				}
			} else {
				list.add((TileEntityElectric) teUp);
			}
		}

		TileEntity teDown = world.func_175625_s(down);
		if (teDown instanceof TileEntityElectric) {
			if (careSided) {
				if (teDown instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) teDown;
					if (side.canOutputHere(EnumFacing.UP))
						list.add((TileEntityElectric) teDown);
				} else if (teDown instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) teDown;
					if (side.canInputHere(EnumFacing.UP))
						list.add((TileEntityElectric) teDown);
				} else {
					list.add((TileEntityElectric) teDown);
				}
			} else {
				list.add((TileEntityElectric) teDown);
			}
		}

		TileEntity teEast = world.func_175625_s(east);
		if (teEast instanceof TileEntityElectric) {
			if (careSided) {
				if (teEast instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) teEast;
					if (side.canOutputHere(EnumFacing.WEST))
						list.add((TileEntityElectric) teEast);
				} else if (teEast instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) teEast;
					if (side.canInputHere(EnumFacing.WEST))
						list.add((TileEntityElectric) teEast);
				} else {
					list.add((TileEntityElectric) teEast);
				}
			} else {
				list.add((TileEntityElectric) teEast);
			}
		}

		TileEntity teWest = world.func_175625_s(west);
		if (teWest instanceof TileEntityElectric) {
			if (careSided) {
				if (teWest instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) teWest;
					if (side.canOutputHere(EnumFacing.EAST))
						list.add((TileEntityElectric) teWest);
				} else if (teWest instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) teWest;
					if (side.canInputHere(EnumFacing.EAST))
						list.add((TileEntityElectric) teWest);
				} else {
					list.add((TileEntityElectric) teWest);
				}
			} else {
				list.add((TileEntityElectric) teWest);
			}
		}

		TileEntity teNorth = world.func_175625_s(north);
		if (teNorth instanceof TileEntityElectric) {
			if (careSided) {
				if (teNorth instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) teNorth;
					if (side.canOutputHere(EnumFacing.SOUTH))
						list.add((TileEntityElectric) teNorth);
				} else if (teNorth instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) teNorth;
					if (side.canInputHere(EnumFacing.SOUTH))
						list.add((TileEntityElectric) teNorth);
				} else {
					list.add((TileEntityElectric) teNorth);
				}
			} else {
				list.add((TileEntityElectric) teNorth);
			}
		}

		TileEntity teSouth = world.func_175625_s(south);
		if (teSouth instanceof TileEntityElectric) {
			if (careSided) {
				if (teSouth instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) teSouth;
					if (side.canOutputHere(EnumFacing.NORTH))
						list.add((TileEntityElectric) teSouth);
				} else if (teSouth instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) teSouth;
					if (side.canInputHere(EnumFacing.NORTH))
						list.add((TileEntityElectric) teSouth);
				} else {
					list.add((TileEntityElectric) teSouth);
				}
			} else {
				list.add((TileEntityElectric) teSouth);
			}
		}

		return list.toArray(new TileEntityElectric[0]);
	}

	/**
	 * Collects TileEntityMatter neighbors in the same six-position order, with no sided filtering
	 * and no capability lookup; the array is empty when none are found.
	 */
	public static TileEntityMatter[] getNeighborMatters(World world, BlockPos pos) {

		BlockPos down = pos.func_177977_b();
		BlockPos up = pos.func_177984_a();

		BlockPos east = pos.func_177974_f();
		BlockPos west = pos.func_177976_e();

		BlockPos north = pos.func_177978_c();
		BlockPos south = pos.func_177968_d();

		List<TileEntityMatter> list = new ArrayList<TileEntityMatter>();

		TileEntity teUp = world.func_175625_s(up);
		if (teUp instanceof TileEntityMatter) {
			list.add((TileEntityMatter) teUp);
		}

		TileEntity teDown = world.func_175625_s(down);
		if (teDown instanceof TileEntityMatter) {
			list.add((TileEntityMatter) teDown);
		}

		TileEntity teEast = world.func_175625_s(east);
		if (teEast instanceof TileEntityMatter) {
			list.add((TileEntityMatter) teEast);
		}

		TileEntity teWest = world.func_175625_s(west);
		if (teWest instanceof TileEntityMatter) {
			list.add((TileEntityMatter) teWest);
		}

		TileEntity teNorth = world.func_175625_s(north);
		if (teNorth instanceof TileEntityMatter) {
			list.add((TileEntityMatter) teNorth);
		}

		TileEntity teSouth = world.func_175625_s(south);
		if (teSouth instanceof TileEntityMatter) {
			list.add((TileEntityMatter) teSouth);
		}

		// Passing a zero-length array makes toArray return a new array of the right type, sized to
		// the list.
		return list.toArray(new TileEntityMatter[0]);
	}

}
