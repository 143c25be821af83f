/*
 * Placement block that puts up to three measurables into a placement scope at stored offsets. Kind
 * 0 places all three at their own coordinates. Kind 1 centres the first in a stored area and
 * places the other two. Kind 21 places nothing. The byte constructor sets the kind directly.
 */
package unnamed;

public final class PlacementBlock implements Converter {
    public final byte kind;
    public final Measurable first;
    public final int x1;
    public final int y1;
    public final Measurable second;
    public final int x2;
    public final int y2;
    public final Measurable third;
    // In the centered variant these hold the available width and height.
    public final int x3;
    public final int y3;

    public PlacementBlock(Measurable first, int x1, int y1, Measurable second, int x2, int y2, Measurable third, int x3, int y3) {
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
        switch (this.kind) {
            case 21:
                // Kind 21 is the empty box's block: there is nothing to place.
                return NoResult.INSTANCE;
            case 0:
                PlacementScope area = (PlacementScope) obj;
                PlacementScope.place(area, this.first, this.x1, this.y1);
                PlacementScope.place(area, this.second, this.x2, this.y2);
                PlacementScope.place(area, this.third, this.x3, this.y3);
                return NoResult.INSTANCE;
            default:
                PlacementScope area2 = (PlacementScope) obj;
                Measurable centered = this.first;
                if (centered != null) {
                    // Example: an area width of 100 and a first width of 40 give x 30; an odd gap,
                    // as with width 41, rounds toward zero and gives 29.
                    PlacementScope.place(area2, centered, (this.x3 - centered.width) / 2, (this.y3 - centered.height) / 2);
                }
                // The centred variant uses x1, y1 for the second measurable and x2, y2 for the
                // third.
                PlacementScope.place(area2, this.second, this.x1, this.y1);
                PlacementScope.place(area2, this.third, this.x2, this.y2);
                return NoResult.INSTANCE;
        }
    }

    /** Kind 21: the placement of a box with no children. */
    public PlacementBlock(byte kind) {
        this.kind = kind;
        this.first = null;
        this.x1 = 0;
        this.y1 = 0;
        this.second = null;
        this.x2 = 0;
        this.y2 = 0;
        this.third = null;
        this.x3 = 0;
        this.y3 = 0;
    }

    /**
     * Centred variant: the second and third measurables come with their coordinates, and x3 and y3
     * give the area in which first is centred.
     */
    public PlacementBlock(Measurable first, Measurable second, int x1, int y1, Measurable third, int x2, int y2, int x3, int y3) {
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
