/*
 * Computes fling distance and duration from a start velocity using log-based decay.
 * computeDecayTime takes the log of the scaled speed over friction times a density-based scale.
 * computeFling feeds that log through exp twice, once for distance and once for milliseconds.
 */
package unnamed;

public final class FlingDecay {
    public final float friction;
    public final float decayScale;
    /** The fling calculator a decay spec reads fling durations and distances from. */
    public FlingDecay calculator;

    public FlingDecay(float friction, DensityScope density) {
        this.friction = friction;
        float densityFactor = density.density();
        float decelerationRate = FlingConstants.DECELERATION_RATE;
        // The scale is density × 386.0878 × 160 × 0.84. For density 2 that is about 103,780.
        this.decayScale = densityFactor * 386.0878f * 160.0f * 0.84f;
    }

    public FlingResult computeFling(float velocity) {
        double d0 = this.computeDecayTime(velocity);
        double rate = FlingConstants.DECELERATION_RATE;
        double rateMinusOne = rate - 1.0;
        double scale = this.friction * this.decayScale;
        float distance = (float) (Math.exp(rate / rateMinusOne * d0) * scale);
        long durationMs = (long) (Math.exp(d0 / rateMinusOne) * 1000.0);
        return new FlingResult(velocity, distance, durationMs);
    }

    public double computeDecayTime(float velocity) {
        float[] splinePositions = SplineTables.positions;
        float scale = this.friction * this.decayScale;
        // Taking the absolute value drops the sign of velocity, so negative flings get the same
        // time and distance as positive ones.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / scale);
    }

    public FlingDecay(float ignoredX, float ignoredY, float friction, float decayScale) {
        this.friction = friction;
        this.decayScale = decayScale;
    }
}
