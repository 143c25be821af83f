package unnamed;

/**
 * Stand-in for Android Compose's draw modifiers (Modifier.background(color, shape),
 * Modifier.drawBehind(block)): the element keeps what it would draw (a colour and shape, or the
 * draw block); this host draws no pixels, so it changes neither size nor placement.
 */
public final class DrawElement implements ComposableStep {
    public final long color;
    public final Object shape;
    public final Object block;

    public DrawElement(long color, Object shape, Object block) {
        this.color = color;
        this.shape = shape;
        this.block = block;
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
