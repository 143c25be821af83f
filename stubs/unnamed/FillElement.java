package unnamed;

/**
 * Stand-in for Android Compose's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize): takes
 * the given fraction of the largest width and/or height allowed.
 */
public final class FillElement implements MeasuringElement, FillModifier {
    public final float widthFraction;
    public final float heightFraction;
    private final SizeElement size;

    public FillElement(float widthFraction, float heightFraction) {
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.size = new SizeElement(-1, -1, -1, -1, widthFraction, heightFraction);
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableChild wrapped, long constraints) {
        return size.measure(scope, wrapped, constraints);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).widthFraction == widthFraction
                && ((FillElement) o).heightFraction == heightFraction;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(widthFraction) * 31 + Float.hashCode(heightFraction);
    }
}
