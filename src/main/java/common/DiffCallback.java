/*
 * One interface serves both the item-identity check and the content check, depending on which slot
 * it fills.
 */
package common;

/**
 * Compares two list elements for the list differ.
 */
public interface DiffCallback {
    boolean areSame(Object oldData, Object newData);
}
