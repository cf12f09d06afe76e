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

		if (te1 == null || te2 == null)
			return null;
		if (te1.func_145831_w() == null || te1.func_174877_v() == null || te2.func_145831_w() == null
				|| te2.func_174877_v() == null)
			return null;

		if (!BlockHelper.areNeighbors(te1, te2))
			return null;

		World w1 = te1.func_145831_w();
		BlockPos pos1 = te1.func_174877_v();

		World w2 = te2.func_145831_w();
		BlockPos pos2 = te2.func_174877_v();

		if (w1.field_73011_w.getDimension() != w2.field_73011_w.getDimension())
			return null;

		BlockPos diff = pos1.func_177971_a(new BlockPos(-pos2.func_177958_n(), -pos2.func_177956_o(), -pos2.func_177952_p()));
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

		if (te1 == null || te2 == null)
			return false;
		if (te1.func_145831_w() == null || te1.func_174877_v() == null || te2.func_145831_w() == null
				|| te2.func_174877_v() == null)
			return false;

		World w1 = te1.func_145831_w();
		BlockPos pos1 = te1.func_174877_v();

		World w2 = te2.func_145831_w();
		BlockPos pos2 = te2.func_174877_v();

		if (w1.field_73011_w.getDimension() != w2.field_73011_w.getDimension())
			return false;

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

	public static IEnergyStorage[] getNeighborElectrics_Forge(World world, BlockPos pos) {

		BlockPos down = pos.func_177977_b();
		BlockPos up = pos.func_177984_a();

		BlockPos east = pos.func_177974_f();
		BlockPos west = pos.func_177976_e();

		BlockPos north = pos.func_177978_c();
		BlockPos south = pos.func_177968_d();

		List<IEnergyStorage> list = new ArrayList<IEnergyStorage>();

		TileEntity te5 = world.func_175625_s(up);
		if (te5 instanceof IEnergyStorage) {
			list.add((IEnergyStorage) te5);
		} else if (te5 != null && te5.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.DOWN)) {
			list.add(te5.getCapability(CapabilityEnergy.ENERGY, EnumFacing.DOWN));
		}

		TileEntity te4 = world.func_175625_s(down);
		if (te4 instanceof IEnergyStorage) {
			list.add((IEnergyStorage) te4);
		} else if (te4 != null && te4.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.UP)) {
			list.add(te4.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP));
		}

		TileEntity te3 = world.func_175625_s(east);
		if (te3 instanceof IEnergyStorage) {
			list.add((IEnergyStorage) te3);
		} else if (te3 != null && te3.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST)) {
			list.add(te3.getCapability(CapabilityEnergy.ENERGY, EnumFacing.WEST));
		}

		TileEntity te2 = world.func_175625_s(west);
		if (te2 instanceof IEnergyStorage) {
			list.add((IEnergyStorage) te2);
		} else if (te2 != null && te2.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.EAST)) {
			list.add(te2.getCapability(CapabilityEnergy.ENERGY, EnumFacing.EAST));
		}

		TileEntity te1 = world.func_175625_s(north);
		if (te1 instanceof IEnergyStorage) {
			list.add((IEnergyStorage) te1);
		} else if (te1 != null && te1.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.SOUTH)) {
			list.add(te1.getCapability(CapabilityEnergy.ENERGY, EnumFacing.SOUTH));
		}

		TileEntity te = world.func_175625_s(south);
		if (te instanceof IEnergyStorage) {
			list.add((IEnergyStorage) te);
		} else if (te != null && te.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.NORTH)) {
			list.add(te.getCapability(CapabilityEnergy.ENERGY, EnumFacing.NORTH));
		}

		return list.toArray(new IEnergyStorage[0]);
	}

	public static TileEntityElectric[] getNeighborElectrics(World world, BlockPos pos) {
		return getNeighborElectrics(world, pos, true);
	}

	public static TileEntityElectric[] getNeighborElectrics(World world, BlockPos pos, boolean careSided) {

		BlockPos down = pos.func_177977_b();
		BlockPos up = pos.func_177984_a();

		BlockPos east = pos.func_177974_f();
		BlockPos west = pos.func_177976_e();

		BlockPos north = pos.func_177978_c();
		BlockPos south = pos.func_177968_d();

		List<TileEntityElectric> list = new ArrayList<TileEntityElectric>();

		TileEntity te5 = world.func_175625_s(up);
		if (te5 instanceof TileEntityElectric) {
			if (careSided) {
				if (te5 instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) te5;
					if (side.canOutputHere(EnumFacing.DOWN))
						list.add((TileEntityElectric) te5);
				} else if (te5 instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) te5;
					if (side.canInputHere(EnumFacing.DOWN))
						list.add((TileEntityElectric) te5);
				} else {
					list.add((TileEntityElectric) te5);
				}
			} else {
				list.add((TileEntityElectric) te5);
			}
		}

		TileEntity te4 = world.func_175625_s(down);
		if (te4 instanceof TileEntityElectric) {
			if (careSided) {
				if (te4 instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) te4;
					if (side.canOutputHere(EnumFacing.UP))
						list.add((TileEntityElectric) te4);
				} else if (te4 instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) te4;
					if (side.canInputHere(EnumFacing.UP))
						list.add((TileEntityElectric) te4);
				} else {
					list.add((TileEntityElectric) te4);
				}
			} else {
				list.add((TileEntityElectric) te4);
			}
		}

		TileEntity te3 = world.func_175625_s(east);
		if (te3 instanceof TileEntityElectric) {
			if (careSided) {
				if (te3 instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) te3;
					if (side.canOutputHere(EnumFacing.WEST))
						list.add((TileEntityElectric) te3);
				} else if (te3 instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) te3;
					if (side.canInputHere(EnumFacing.WEST))
						list.add((TileEntityElectric) te3);
				} else {
					list.add((TileEntityElectric) te3);
				}
			} else {
				list.add((TileEntityElectric) te3);
			}
		}

		TileEntity te2 = world.func_175625_s(west);
		if (te2 instanceof TileEntityElectric) {
			if (careSided) {
				if (te2 instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) te2;
					if (side.canOutputHere(EnumFacing.EAST))
						list.add((TileEntityElectric) te2);
				} else if (te2 instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) te2;
					if (side.canInputHere(EnumFacing.EAST))
						list.add((TileEntityElectric) te2);
				} else {
					list.add((TileEntityElectric) te2);
				}
			} else {
				list.add((TileEntityElectric) te2);
			}
		}

		TileEntity te1 = world.func_175625_s(north);
		if (te1 instanceof TileEntityElectric) {
			if (careSided) {
				if (te1 instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) te1;
					if (side.canOutputHere(EnumFacing.SOUTH))
						list.add((TileEntityElectric) te1);
				} else if (te1 instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) te1;
					if (side.canInputHere(EnumFacing.SOUTH))
						list.add((TileEntityElectric) te1);
				} else {
					list.add((TileEntityElectric) te1);
				}
			} else {
				list.add((TileEntityElectric) te1);
			}
		}

		TileEntity te = world.func_175625_s(south);
		if (te instanceof TileEntityElectric) {
			if (careSided) {
				if (te instanceof ISidedProvider) {
					ISidedProvider side = (ISidedProvider) te;
					if (side.canOutputHere(EnumFacing.NORTH))
						list.add((TileEntityElectric) te);
				} else if (te instanceof ISidedConsumer) {
					ISidedConsumer side = (ISidedConsumer) te;
					if (side.canInputHere(EnumFacing.NORTH))
						list.add((TileEntityElectric) te);
				} else {
					list.add((TileEntityElectric) te);
				}
			} else {
				list.add((TileEntityElectric) te);
			}
		}

		return list.toArray(new TileEntityElectric[0]);
	}

	public static TileEntityMatter[] getNeighborMatters(World world, BlockPos pos) {

		BlockPos down = pos.func_177977_b();
		BlockPos up = pos.func_177984_a();

		BlockPos east = pos.func_177974_f();
		BlockPos west = pos.func_177976_e();

		BlockPos north = pos.func_177978_c();
		BlockPos south = pos.func_177968_d();

		List<TileEntityMatter> list = new ArrayList<TileEntityMatter>();

		TileEntity te5 = world.func_175625_s(up);
		if (te5 instanceof TileEntityMatter) {
			list.add((TileEntityMatter) te5);
		}

		TileEntity te4 = world.func_175625_s(down);
		if (te4 instanceof TileEntityMatter) {
			list.add((TileEntityMatter) te4);
		}

		TileEntity te3 = world.func_175625_s(east);
		if (te3 instanceof TileEntityMatter) {
			list.add((TileEntityMatter) te3);
		}

		TileEntity te2 = world.func_175625_s(west);
		if (te2 instanceof TileEntityMatter) {
			list.add((TileEntityMatter) te2);
		}

		TileEntity te1 = world.func_175625_s(north);
		if (te1 instanceof TileEntityMatter) {
			list.add((TileEntityMatter) te1);
		}

		TileEntity te = world.func_175625_s(south);
		if (te instanceof TileEntityMatter) {
			list.add((TileEntityMatter) te);
		}

		return list.toArray(new TileEntityMatter[0]);
	}

}
