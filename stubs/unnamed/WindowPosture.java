package unnamed;

/**
 * Stand-in for Android Compose material3-adaptive's Posture, under the field name the navigation
 * reads: isLandscape tells a foldable held half opened flat (tabletop). No folding feature exists
 * here, so it is false.
 */
public final class WindowPosture {
    public final boolean isLandscape;

    public WindowPosture(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }
}
