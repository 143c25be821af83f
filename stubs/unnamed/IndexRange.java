package unnamed;

/** Invented name for kotlin's IntRange built as a progression (start..endInclusive by step). */
public class IndexRange extends IndexProgression {
    /**
     * Any step is kept here, though kotlin's IntRange always has step 1.
     */
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
