/*
 * Holds corners only; Compose's version also builds outlines.
 */
package unnamed;

/** Stand-in for Android Compose's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
public final class CornerShape {
    public final CornerExtent topStart;
    public final CornerExtent topEnd;
    public final CornerExtent bottomEnd;
    public final CornerExtent bottomStart;

    public CornerShape(CornerExtent topStart, CornerExtent topEnd, CornerExtent bottomEnd, CornerExtent bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
