// Stand-in for the Compose Animatable<Float> a modal bottom sheet keeps for predictive back: the
// back gesture's progress (0 when no gesture runs).
package unnamed;

public final class SheetBackProgress {
    public final StateHolder2 value = new StateHolder2(0f);
}
