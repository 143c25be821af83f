/*
 * A context element whose scale factor is read live from a FloatState that starts at 1.0. fold
 * hands itself to the operation, and key lookup, removal and combining delegate to Tree's shared
 * element logic.
 */
package unnamed;

public final class FloatScaleHolder implements ScaleElement {
    public final FloatState scale = new FloatState(1.0f);

    @Override
    public final float scaleFactor() {
        return this.scale.floatValue();
    }

    @Override
    public final Object fold(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {
        return Tree.minusKey(this, key);
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return Tree.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Tree.get(this, key);
    }
}
