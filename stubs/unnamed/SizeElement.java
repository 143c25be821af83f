package unnamed;

/**
 * Stand-in for Android Compose's size modifier (Modifier.size): the node measures at exactly this
 * width and height in pixels.
 */
public final class SizeElement implements ComposableStep {
    public final int width;
    public final int height;

    public SizeElement(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean accepts(Converter predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    public Object apply(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeElement && ((SizeElement) o).width == width && ((SizeElement) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }
}
