package unnamed;

/** Stand-in for Android Compose's Density: pixels per dp of the screen being laid out. */
public interface DensityInfo {
    float getDensity();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    /** Density.roundToPx(dp) under the name the code calls. */
    default int toPx(float dp) {
        // Gives an int rounded to whole pixels, where Compose's Dp.toPx gives the unrounded float
        // of dp times density.
        return roundToPx(dp);
    }
}
