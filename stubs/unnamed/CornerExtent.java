package unnamed;

/** Stand-in for Android Compose's CornerSize. */
public interface CornerExtent {
}
