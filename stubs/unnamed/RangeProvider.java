package unnamed;

/** Stand-in for Android Compose's SelectionAdjustment boundary: the packed text range around an offset. */
public interface RangeProvider {
    long getCharRange(CharRangeRequest request, int screenOffset);
}
