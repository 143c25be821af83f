// Stand-in for Compose animation's AnimationSpec<Float>: how a range animation runs (a duration in
// milliseconds, linear).
package unnamed;

public final class RangeSpec {
    public final int durationMillis;

    public RangeSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
