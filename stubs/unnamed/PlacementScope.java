package unnamed;

/**
 * Stand-in for Android Compose's Placeable.PlacementScope: the receiver of a placement block,
 * which puts each measured child at its position.
 */
public class PlacementScope {
    public PlacementScope() {
    }

    public static void place(PlacementScope scope, Measurable item, int x, int y) {
        item.placeAt(x, y);
    }

    public static void placeRelative(PlacementScope scope, Measurable item, int x, int y) {
        item.placeAt(x, y);
    }
}
