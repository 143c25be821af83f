/*
 * Walks the group records of a table from a start index up to an exclusive end, jumping from
 * record to record rather than stepping by one, and yields a GroupEntry for each. It records the
 * table's version at creation and raises a concurrent-modification error if a writer is active or
 * the version later changes. Removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, ReadOnlyMarker {
    public final GroupTable source;
    public final int expectedModCount;
    public final int end;
    public int index;

    public NodeIterator(GroupTable source, int start, int end) {
        this.source = source;
        this.end = end;
        this.index = start;
        this.expectedModCount = source.version;
        if(source.writerActive) {
            TableErrors.throwConcurrentModification();
        }

    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        GroupTable table = this.source;
        if(table.version != this.expectedModCount) {
            TableErrors.throwConcurrentModification();
        }

        // Example: at index 10 with groups[53] equal to 4, the next index is 14.
        int current = this.index;
        // records are 5 ints wide; field 3 holds the distance to the next one
        this.index = table.groups[current * 5 + 3] + current;
        return new GroupEntry(table, current, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
