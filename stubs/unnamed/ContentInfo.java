package unnamed;

/**
 * Stand-in for Android Compose's FiniteAnimationSpec, the crossfade's animation spec; this host
 * animates nothing, so no member of it is read.
 */
public interface ContentInfo {
}
