package unnamed;

/**
 * Placement callback for three placeables; the first constructor sets kind 0 and the second kind
 * 1.
 */
public final class PlacementBlock implements Callback {
    public final byte kind;
    public final PlaceableItem first;
    public final int x1;
    public final int y1;
    public final PlaceableItem second;
    public final int x2;
    public final int y2;
    public final PlaceableItem third;
    // In the centered variant these hold the available width and height.
    public final int x3;
    public final int y3;

    public PlacementBlock(PlaceableItem first, int x1, int y1, PlaceableItem second, int x2, int y2, PlaceableItem third, int x3, int y3) {
        this.kind = (byte) 0;
        this.first = first;
        this.x1 = x1;
        this.y1 = y1;
        this.second = second;
        this.x2 = x2;
        this.y2 = y2;
        this.third = third;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 places each placeable at its own stored offset.
        switch (this.kind) {
            case 0:
                PlacementArea area = (PlacementArea) obj;
                PlacementArea.place(area, this.first, this.x1, this.y1);
                PlacementArea.place(area, this.second, this.x2, this.y2);
                PlacementArea.place(area, this.third, this.x3, this.y3);
                return NoResult.INSTANCE;
            default:
                PlacementArea area2 = (PlacementArea) obj;
                PlaceableItem centered = this.first;
                if (centered != null) {
                    // Centers first within x3 by y3. For example, x3 = 100 and width 40 give x =
                    // 30; odd remainders round toward zero. A null first is skipped, but the other
                    // two are always placed.
                    PlacementArea.place(area2, centered, (this.x3 - centered.width) / 2, (this.y3 - centered.height) / 2);
                }
                PlacementArea.place(area2, this.second, this.x1, this.y1);
                PlacementArea.place(area2, this.third, this.x2, this.y2);
                return NoResult.INSTANCE;
        }
    }

    /**
     * Unlike the first constructor, the offsets x1/y1 and x2/y2 here belong to second and third.
     */
    public PlacementBlock(PlaceableItem first, PlaceableItem second, int x1, int y1, PlaceableItem third, int x2, int y2, int x3, int y3) {
        this.kind = (byte) 1;
        this.first = first;
        this.second = second;
        this.x1 = x1;
        this.y1 = y1;
        this.third = third;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }
}
