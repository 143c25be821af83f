/*
 * Placement lambda that holds four measured items, each with a fixed x and y offset. When invoked
 * with a PlacementScope, it places item1 through item4 in that order at their stored positions,
 * then returns Unit. The byte given to the constructor is kept as kind and selects a branch.
 */
package unnamed;

import kotlin.Unit;

public final class FourItemPlacer implements Converter {
    public final byte kind;
    public final Measurable item1;
    public final int item1X;
    public final int item1Y;
    public final Measurable item2;
    public final int item2X;
    public final int item2Y;
    public final Measurable item3;
    public final int item3X;
    public final int item3Y;
    public final Measurable item4;
    public final int item4X;
    public final int item4Y;

    /**
     * Positions are captured at construction and never recomputed, so new offsets need a new
     * placer.
     */
    public FourItemPlacer(Measurable item1, int item1X, int item1Y, Measurable item2, int item2X, int item2Y, Measurable item3, int item3X, int item3Y, Measurable item4, int item4X, int item4Y, byte b) {
        this.kind = b;
        this.item1 = item1;
        this.item1X = item1X;
        this.item1Y = item1Y;
        this.item2 = item2;
        this.item2X = item2X;
        this.item2Y = item2Y;
        this.item3 = item3;
        this.item3X = item3X;
        this.item3Y = item3Y;
        this.item4 = item4;
        this.item4X = item4X;
        this.item4Y = item4Y;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Any argument other than a PlacementScope fails here with ClassCastException before
        // anything is placed.
        PlacementScope placementScope = (PlacementScope) obj;
        // Both variants place the four items the same way.
        switch (kind) {
            case 0:
                // Each call passes the scope with one item and its own x and y; no offsets are
                // combined between items.
                PlacementScope.place(placementScope, item1, item1X, item1Y);
                PlacementScope.place(placementScope, item2, item2X, item2Y);
                PlacementScope.place(placementScope, item3, item3X, item3Y);
                PlacementScope.place(placementScope, item4, item4X, item4Y);
                return unit;
            default:
                PlacementScope.place(placementScope, item1, item1X, item1Y);
                PlacementScope.place(placementScope, item2, item2X, item2Y);
                PlacementScope.place(placementScope, item3, item3X, item3Y);
                PlacementScope.place(placementScope, item4, item4X, item4Y);
                return unit;
        }
    }
}
