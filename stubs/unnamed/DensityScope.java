package unnamed;

/** Stand-in for Android Compose's Density as the fling calculator reads it: pixels per dp. */
public interface DensityScope {
    float density();
}
