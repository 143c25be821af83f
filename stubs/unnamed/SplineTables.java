package unnamed;

/**
 * Stand-in for Android Compose's fling spline tables: the distance covered (0 to 1) at each of
 * 100 evenly spaced fractions of a fling's time, from the platform scroller's spline (inflexion
 * 0.35, start tension 0.5, end tension 1.0).
 */
public final class SplineTables {
    /**
     * Only positions are built here; Compose's fling spline also fills a matching table of times.
     */
    public static final float[] positions = new float[101];

    static {
        final float inflexion = 0.35f;
        final float p1 = 0.5f * inflexion;
        final float p2 = 1.0f - 1.0f * (1.0f - inflexion);
        float xMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float xMax = 1.0f;
            float x;
            float coef;
            // Bisection for the spline parameter x whose time coordinate is alpha.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0e-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;
        }
        positions[100] = 1.0f;
    }

    private SplineTables() {
    }
}
