package unnamed;

/**
 * Stand-in for the Android Compose modifier element Colors.applyLayout appends: one element of the
 * chain carrying its four arguments. This host reads none of them.
 */
public final class ApplyLambda implements ComposableStep {
    public final LayoutNodeHolder before;
    public final ShapeSpec after;
    public final ColorSpec measureAndLayout;
    public final Callback callback;

    public ApplyLambda(LayoutNodeHolder before, ShapeSpec after, ColorSpec measureAndLayout, Callback callback) {
        this.before = before;
        this.after = after;
        this.measureAndLayout = measureAndLayout;
        this.callback = callback;
    }

    @Override
    public boolean accepts(Converter predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    public Object apply(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
