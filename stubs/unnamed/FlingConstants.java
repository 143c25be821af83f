package unnamed;

/** Stand-in for Android Compose's fling constants (the platform scroller's deceleration rate). */
public final class FlingConstants {
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    private FlingConstants() {
    }
}
