/*
 * Holds two fling coefficients, plus a velocity, distance and duration that the second constructor
 * fills in. equals, hashCode and toString read only the two coefficients.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    /** A fling's start velocity, the distance it covers and how long it lasts (ms). */
    public float velocity;
    public float distance;
    public long duration;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    /**
     * Both coefficients are set to 0 here. Instances built this way therefore compare equal to
     * each other regardless of velocity, distance or duration.
     */
    public FlingResult(float velocity, float distance, long duration) {
        this(0.0f, 0.0f);
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
    }
}
