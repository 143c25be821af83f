package unnamed;

/**
 * Stand-in for Android Compose's weight modifier (RowScope/ColumnScope.weight): sets the child's
 * RowColumnParentData weight and fill.
 */
public final class WeightElement implements ParentDataElement {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object modifyParentData(Object current) {
        RowColumnParentData data = current instanceof RowColumnParentData ? (RowColumnParentData) current : new RowColumnParentData();
        data.weight = weight;
        data.fill = fill;
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightElement && ((WeightElement) o).weight == weight && ((WeightElement) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
