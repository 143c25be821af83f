// Stand-in for a Compose animation's running state of a float between two bounds (a transition's
// animation state): the bounds, the animation between them and whether it runs.
package unnamed;

public final class FloatRangeState {
    /** Whether the animation is running, as state the composition reads. */
    public static final class Status {
        public final StateHolder2 running = new StateHolder2(Boolean.FALSE);
    }

    public Float lower;
    public Float upper;
    public RangeAnimation animation;
    public final Status status = new Status();
    public boolean finished;
    /** A new target waits for the next frame to start from. */
    public boolean pending;
}
