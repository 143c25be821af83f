package unnamed;

/** Stand-in for Android Compose's Density: pixels per dp and the font scale. */
public interface SizeSpec {
    float getDensity();

    float getFontScale();
}
