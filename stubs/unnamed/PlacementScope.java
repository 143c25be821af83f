package unnamed;

/**
 * Stand-in for Android Compose's Placeable.PlacementScope: the receiver of a placement block,
 * which puts each measured child at its position. Positions are relative to the block's own
 * origin, which sits at (originX, originY) in the node's box (after its padding and the like).
 */
public class PlacementScope {
    final int originX;
    final int originY;

    public PlacementScope() {
        this(0, 0);
    }

    PlacementScope(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public static void place(PlacementScope scope, Measurable item, int x, int y) {
        item.placeAt(scope.originX + x, scope.originY + y);
    }

    public static void placeRelative(PlacementScope scope, Measurable item, int x, int y) {
        // Never mirrors x, unlike Compose, which flips it in right-to-left layouts.
        place(scope, item, x, y);
    }
}
