package unnamed;

/** Stand-in for Android Compose's mutableFloatStateOf: a float state recomposing its readers. */
public final class FloatCell extends StateHolder2 {
    public FloatCell(float value) {
        super(value);
    }

    /** The float held (floatValue under the name the code calls it by). */
    public float getSize() {
        return ((Number) getValue()).floatValue();
    }
}
