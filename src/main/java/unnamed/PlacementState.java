/*
 * Enumerates three placement states, one meaning the node is not placed.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced,
}
