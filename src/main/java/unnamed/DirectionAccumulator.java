package unnamed;

/**
 * Accumulates a direction vector relative to a fixed start point.
 * <p>
 * Each added point contributes the unit vector from the start point to it.
 * When a new unit vector exactly opposes the current direction, the direction
 * is turned by a quarter and the accumulator is marked as flipped.
 */
public final class DirectionAccumulator {
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    public final float initX;
    public final float initY;
    public boolean flipped = false;

    /**
     * Create a new instance contain the described initial coordinates, and
     * direction.
     *
     * @param initX  The X coordinate to start from.
     * @param initY  The Y coordinate to start from.
     * @param subX   The X component of the first direction vector.
     * @param subY   The Y component of the first direction vector.
     */

    public DirectionAccumulator(float initX, float initY, float subX, float subY) {
        this.initX = initX;
        this.initY = initY;
        // The length is computed in double. A zero first vector leaves the direction at (0, 0)
        // instead of dividing by zero.
        double magnitude = Math.sqrt(subX * subX + subY * subY);
        if (magnitude != 0.0f) {
			this.dirX = (float) (subX / magnitude);
			this.dirY = (float) (subY / magnitude);
        }
    }

    /**
     * Add a new coordinate, using it as the end point to calculate a new direction
     * vector that will be added to the combined direction vector of the series.
     *
     * @param inX  The X coordinate to add.
     * @param inY  The Y coordinate to add.
     */

    public final void accumulate(float inX, float inY) {
        float newX = inX - this.initX;
        float newY = inY - this.initY;
        double magnitude = Math.sqrt(newX * newX + newY * newY);
        // A point equal to the start point contributes (0, 0) unscaled.
        if (magnitude != 0.0f) {
            newX = (float) (newX / magnitude);
            newY = (float) (newY / magnitude);
        }
        // Only exact opposition counts. Because -0.0f equals 0.0f, a zero vector against a zero
        // direction also sets flipped.
        if (newX == -this.dirX && newY == -this.dirY) {
            this.flipped = true;
            // The new vector is turned a quarter, (x, y) becoming (-y, x): a new (1, 0) against a
            // direction of (-1, 0) gives (0, 1).
            this.dirX = -newY;
            this.dirY = newX;
        } else {
            // Sums are not renormalised, so two equal unit vectors give a direction of length 2.
            this.dirX += newX;
            this.dirY += newY;
        }
    }

    /**
     * Merge the direction information from an existing accumulator into this
     * accumulator. This may cause a change in direction vector.
     *
     * @param supp  The supplementary accumulator.
     */

    public final void merge(DirectionAccumulator supp) {
        // Only the summed direction of supp is used and its start point is ignored. That direction
        // must exactly oppose this one to cause the turn.
        if (supp.dirX == -this.dirX && supp.dirY == -this.dirY) {
            this.flipped = true;
            this.dirX = -supp.dirY;
            this.dirY = supp.dirX;
        } else {
            this.dirX += supp.dirX;
            this.dirY += supp.dirY;
        }
    }

    @Override
    public String toString() {
        return "(" + this.initX + "," + this.initY + " " + this.dirX + "," + this.dirY + ")";
    }
}
