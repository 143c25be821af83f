package unnamed;

import java.util.NoSuchElementException;

/** Thin name for kotlin's IntProgressionIterator: the values first, first + step, ... up to last. */
public final class IntStepIterator extends StepIterator {
    private final int last;
    private final int step;
    private int next;

    public IntStepIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next += step;
            // Unlike kotlin's iterator, this also stops once next passes last: first 0, last 5,
            // step 2 gives 0, 2, 4.
            hasNext = step > 0 ? next <= last : next >= last;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
