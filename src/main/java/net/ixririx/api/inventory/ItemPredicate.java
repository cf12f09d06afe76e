package net.ixririx.api.inventory;

/**
 * Per-slot validity test that takes the slot index and the candidate item.
 */
public interface ItemPredicate<T> {
	
	boolean isValid(int slot,T item);
}
