package unnamed;

/** Stand-in for Android Compose's DensityImpl: a fixed density and font scale. */
public final class UnitSize implements SizeSpec {
    public final float density;
    public final float fontScale;

    public UnitSize(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
