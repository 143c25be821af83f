package unnamed;

/**
 * Stand-in for Android Compose's CrossAxisAlignment as Row/Column parent data holds it: the
 * alignment a child takes across the main axis.
 */
public final class Measurer implements Converter {
    public final AlignmentSpec alignment;

    /** As a placement block (the second member R8 merged here): the placeable it places at 0, 0. */
    public final Measurable placeable;

    public Measurer(AlignmentSpec alignment) {
        this.alignment = alignment;
        this.placeable = null;
    }

    /** The placement block of a layout that places one placeable at its origin (kind 0). */
    public Measurer(Measurable placeable, byte kind) {
        this.alignment = null;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object placementScope) {
        PlacementScope.place((PlacementScope) placementScope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Measurer && java.util.Objects.equals(((Measurer) o).alignment, alignment) && ((Measurer) o).placeable == placeable;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
