/*
 * Node holding an interaction feed, a bounds flag, a radius, a colour source and a mutable ripple
 * instance. On attach, and again each time an observed read changes, it registers a fresh
 * StateRefresh through Observation.observeReads, so observation is renewed after every change.
 */
package unnamed;

public final class SelectableNode extends DelegatingElement implements LocalReader, ChangeObserver {
    public final InteractionFeed source;
    public final boolean bounded;
    public final float radius;
    public final ColorSource colorSource;
    public RippleInstance ripple;

    public SelectableNode(InteractionFeed source, boolean bounded, float radius, ColorSource colorSource) {
        this.source = source;
        this.bounded = bounded;
        this.radius = radius;
        this.colorSource = colorSource;
    }

    @Override
    public final void onAttach() {
        Observation.observeReads(this, new StateRefresh(this, (byte) 0));
    }

    @Override
    public final void onObservedReadsChanged() {
        Observation.observeReads(this, new StateRefresh(this, (byte) 0));
    }
}
