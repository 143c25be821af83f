package unnamed;

/**
 * Stand-in for Android Compose's CrossAxisAlignment as Row/Column parent data holds it: the
 * alignment a child takes across the main axis.
 */
public final class Measurer {
    public final AlignmentSpec alignment;

    public Measurer(AlignmentSpec alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Measurer && ((Measurer) o).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
