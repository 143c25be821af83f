package unnamed;

import java.util.Iterator;

/**
 * Thin name for kotlin.ranges.IntRange as the code reads it: first, last and step as fields,
 * iterable over its values.
 */
public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /** The same range as kotlin's. */
    public static IntRange of(kotlin.ranges.IntRange range) {
        return new IntRange(range.getFirst(), range.getLast(), range.getStep());
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntStepIterator(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        // Two empty ranges with different bounds are unequal here, whereas kotlin's IntRange
        // treats all empty ranges as equal.
        return other instanceof IntRange && ((IntRange) other).first == first && ((IntRange) other).last == last && ((IntRange) other).step == step;
    }

    @Override
    public int hashCode() {
        return (first * 31 + last) * 31 + step;
    }

    @Override
    public String toString() {
        return first + ".." + last + (step != 1 ? " step " + step : "");
    }
}
