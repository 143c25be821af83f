package unnamed;

import java.util.Iterator;

/**
 * Thin name for kotlin's IntProgressionIterator as the code reads it: hasNext as a field, true
 * while a value is left.
 */
public abstract class StepIterator implements Iterator<Integer> {
    public boolean hasNext;

    @Override
    public boolean hasNext() {
        return hasNext;
    }
}
