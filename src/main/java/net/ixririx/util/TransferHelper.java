/*
 * Moves energy or matter in one step between block entities, item stacks and Forge IEnergyStorage
 * handlers, and every overload follows the same pattern. A null party, an amount below 1, or a
 * stack whose item lacks IElectric or IMatter makes it return with no effect. Otherwise the amount
 * is capped to the target's free room, taken from the source, then offered to the target. Block
 * entities get null as the stack argument of their energy and matter methods, while item-backed
 * parties get their own ItemStack. The four Forge overloads also return early whenever
 * DuckCore.DuckConfig.disableForgeToDuckForcely is set, in either direction.
 */
package net.ixririx.util;

import net.ixririx.api.electric.IElectric;
import net.ixririx.api.matter.IMatter;
import net.ixririx.api.te.TileEntityElectric;
import net.ixririx.api.te.TileEntityMatter;
import net.ixririx.core.DuckCore;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;

public final class TransferHelper {

	/**
	 * Tries to transfer "energy" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferForgeElectric(TileEntityElectric source, IEnergyStorage targ, int energy) {

		if (source == null || targ == null)
			return;
		if (energy < 1)
			return;
		if (DuckCore.DuckConfig.disableForgeToDuckForcely)
			return;

		// Caps the amount to the target's free room. With max 1000, stored 950 and energy 100, 950
		// > 900, so energy becomes 50. A full target leaves energy at 0, and the calls below still
		// run with 0.
		if (targ.getEnergyStored() > targ.getMaxEnergyStored() - energy)
			energy = targ.getMaxEnergyStored() - targ.getEnergyStored();

		// A positive value from removeEnergy is subtracted from the request, so what is offered is
		// the request minus that value: 50 requested with 10 returned offers 40.
		int i = source.removeEnergy(null, energy, false);
		if (i > 0) {
			energy -= i;
		}

		// receiveEnergy reports how much the Forge storage took, and the rest goes back to the
		// source. With 40 offered and 30 accepted, 10 is added back.
		int accepted = targ.receiveEnergy(energy, false);
		int rest = energy - accepted;
		if (rest > 0)
			source.addEnergy(null, rest, false);
	}

	/**
	 * Tries to transfer "energy" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferForgeElectric(ItemStack source, IEnergyStorage targ, int energy) {

		if (source == null || targ == null)
			return;
		if (energy < 1)
			return;
		if (DuckCore.DuckConfig.disableForgeToDuckForcely)
			return;

		IElectric sourc = null;
		// Only items implementing IElectric can be a source, and the stack itself is the first
		// argument to removeEnergy and addEnergy.
		if (source.func_77973_b() instanceof IElectric)
			sourc = (IElectric) source.func_77973_b();

		if (sourc == null)
			return;

		if (targ.getEnergyStored() > targ.getMaxEnergyStored() - energy)
			energy = targ.getMaxEnergyStored() - targ.getEnergyStored();

		int i = sourc.removeEnergy(source, energy, false);
		if (i > 0) {
			energy -= i;
		}

		int accepted = targ.receiveEnergy(energy, false);
		int rest = energy - accepted;
		if (rest > 0)
			sourc.addEnergy(source, rest, false);
	}

	/**
	 * Tries to transfer "energy" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferForgeElectric(IEnergyStorage source, TileEntityElectric targ, int energy) {

		if (source == null || targ == null)
			return;
		if (energy < 1)
			return;
		if (DuckCore.DuckConfig.disableForgeToDuckForcely)
			return;

		// The same free-room cap, read through the internal getters with a null stack argument.
		if (targ.getStoredEnergy(null) > targ.getMaxStorableEnergy(null) - energy)
			energy = targ.getMaxStorableEnergy(null) - targ.getStoredEnergy(null);

		// extractEnergy returns what the Forge storage actually released, so from here energy is
		// that amount rather than the request.
		energy = source.extractEnergy(energy, false);

		// Any positive value from addEnergy is handed back to the Forge source through
		// receiveEnergy.
		int rest = targ.addEnergy(null, energy, false);
		if (rest > 0)
			source.receiveEnergy(rest, false);
	}

	/**
	 * Tries to transfer "energy" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferForgeElectric(IEnergyStorage source, ItemStack targ, int energy) {

		if (source == null || targ == null)
			return;
		if (energy < 1)
			return;
		if (DuckCore.DuckConfig.disableForgeToDuckForcely)
			return;

		IElectric target = null;
		if (targ.func_77973_b() instanceof IElectric)
			target = (IElectric) targ.func_77973_b();

		if (target == null)
			return;

		// The cap is computed per stack, so two stacks of the same item can give different limits.
		if (target.getStoredEnergy(targ) > target.getMaxStorableEnergy(targ) - energy)
			energy = target.getMaxStorableEnergy(targ) - target.getStoredEnergy(targ);

		energy = source.extractEnergy(energy, false);

		int rest = target.addEnergy(targ, energy, false);
		if (rest > 0)
			source.receiveEnergy(rest, false);
	}

	/**
	 * Tries to transfer "energy" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferElectric(TileEntityElectric source, TileEntityElectric target, int energy) {

		if (source == null || target == null)
			return;
		if (energy < 1)
			return;

		// This is the same free-room cap, but these internal-only transfers have no config check.
		if (target.getStoredEnergy(null) > target.getMaxStorableEnergy(null) - energy)
			energy = target.getMaxStorableEnergy(null) - target.getStoredEnergy(null);

		int i = source.removeEnergy(null, energy, false);
		if (i > 0) {
			energy -= i;
		}

		target.addEnergy(null, energy, false);
	}

	/**
	 * Tries to transfer "energy" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferElectric(TileEntityElectric source, ItemStack target, int energy) {

		if (source == null || target == null)
			return;
		if (energy < 1)
			return;

		// A target stack whose item is not IElectric ends the call before any energy leaves the
		// source.
		IElectric targ = null;
		Item t = target.func_77973_b();
		if (t instanceof IElectric)
			targ = (IElectric) t;

		if (targ == null)
			return;

		if (targ.getStoredEnergy(target) > targ.getMaxStorableEnergy(target) - energy)
			energy = targ.getMaxStorableEnergy(target) - targ.getStoredEnergy(target);

		int i = source.removeEnergy(null, energy, false);
		if (i > 0) {
			energy -= i;
		}

		targ.addEnergy(target, energy, false);
	}

	/**
	 * Tries to transfer "energy" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferElectric(ItemStack source, TileEntityElectric target, int energy) {

		if (source == null || target == null)
			return;
		if (energy < 1)
			return;

		IElectric sourc = null;
		Item s = source.func_77973_b();
		if (s instanceof IElectric)
			sourc = (IElectric) s;

		if (sourc == null)
			return;

		if (target.getStoredEnergy(null) > target.getMaxStorableEnergy(null) - energy)
			energy = target.getMaxStorableEnergy(null) - target.getStoredEnergy(null);

		int i = sourc.removeEnergy(source, energy, false);
		if (i > 0) {
			energy -= i;
		}

		target.addEnergy(null, energy, false);
	}

	/**
	 * Tries to transfer "matter" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferMatter(TileEntityMatter source, TileEntityMatter target, int matter) {

		if (source == null || target == null)
			return;
		if (matter < 1)
			return;

		// Matter uses the same cap: with max 500, stored 480 and matter 50, 480 > 450, so matter
		// becomes 20.
		if (target.getStoredMatter(null) > target.getMaxStorableMatter(null) - matter)
			matter = target.getMaxStorableMatter(null) - target.getStoredMatter(null);

		// A positive value from removeMatter is subtracted the same way as removeEnergy's in the
		// energy overloads.
		int i = source.removeMatter(null, matter, false);
		if (i > 0) {
			matter -= i;
		}

		target.addMatter(null, matter, false);
	}

	/**
	 * Tries to transfer "matter" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferMatter(TileEntityMatter source, ItemStack target, int matter) {

		if (source == null || target == null)
			return;
		if (matter < 1)
			return;

		IMatter targ = null;
		Item t = target.func_77973_b();
		// Only items implementing IMatter can receive matter; any other stack returns before the
		// source is touched.
		if (t instanceof IMatter)
			targ = (IMatter) t;

		if (targ == null)
			return;

		if (targ.getStoredMatter(target) > targ.getMaxStorableMatter(target) - matter)
			matter = targ.getMaxStorableMatter(target) - targ.getStoredMatter(target);

		int i = source.removeMatter(null, matter, false);
		if (i > 0) {
			matter -= i;
		}

		targ.addMatter(target, matter, false);
	}

	/**
	 * Tries to transfer "matter" from source to target.
	 * 
	 * Returns nothing in any case.
	 */
	public static void transferMatter(ItemStack source, TileEntityMatter target, int matter) {

		if (source == null || target == null)
			return;
		if (matter < 1)
			return;

		IMatter sourc = null;
		Item s = source.func_77973_b();
		// Only items implementing IMatter can be a matter source, and the stack is the first
		// argument to removeMatter.
		if (s instanceof IMatter)
			sourc = (IMatter) s;

		if (sourc == null)
			return;

		if (target.getStoredMatter(null) > target.getMaxStorableMatter(null) - matter)
			matter = target.getMaxStorableMatter(null) - target.getStoredMatter(null);

		int i = sourc.removeMatter(source, matter, false);
		if (i > 0) {
			matter -= i;
		}

		target.addMatter(null, matter, false);
	}

}
