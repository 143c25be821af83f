package unnamed;

/**
 * Stand-in for Android Compose's ModifierNodeElement: a modifier element that makes a node with
 * create() and passes later equal-class elements to update(node).
 */
public abstract class ModifierElement implements ComposableStep {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public boolean accepts(Converter predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    public Object apply(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
