/*
 * Marks a Slot2 subtype without adding members, so it can be told apart by type.
 */
package unnamed;

public interface StateSlot extends Slot2 {

}
