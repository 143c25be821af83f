package unnamed;

/**
 * Stand-in for Android Compose's AndroidFlingSpline: where a fling is (as a fraction of its
 * distance) and how fast it goes at a fraction of its time, read off SplineTables.
 */
public final class FlingSpline {
    private FlingSpline() {
    }

    public static FlingResult positionAt(float time) {
        int index = (int) (100 * time);
        float distance = 1.0f;
        float velocity = 0.0f;
        if (index < 100) {
            float tInf = (float) index / 100;
            float tSup = (float) (index + 1) / 100;
            float dInf = SplineTables.positions[index];
            float dSup = SplineTables.positions[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new FlingResult(distance, velocity);
    }
}
