package unnamed;

/**
 * Stand-in for Android Compose's CubicBezierEasing: the easing curve through (0,0), (a,b), (c,d),
 * (1,1); transform(x) gives the curve's y at x.
 */
public final class Dispatcher2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Dispatcher2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            // Fractions outside (0, 1) are clamped to 0 or 1 here, whereas Compose's
            // CubicBezierEasing returns them unchanged.
            return fraction <= 0f ? 0f : 1f;
        }
        // Bisection on t for x(t) = fraction; x is monotonic for control x in [0, 1].
        float lo = 0f;
        float hi = 1f;
        for (int i = 0; i < 40; i++) {
            float mid = (lo + hi) / 2;
            if (bezier(a, c, mid) < fraction) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return bezier(b, d, (lo + hi) / 2);
    }
}
