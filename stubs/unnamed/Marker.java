package unnamed;

/** Stand-in for an Android Compose marker type that ReadOp's always-true predicate takes; it has no members. */
public interface Marker {
}
