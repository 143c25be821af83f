/*
 * Walks a trie of Object[] nodes in which each level is picked by a 5-bit digit and a leaf holds
 * 32 entries. path[0..rootSize-1] keeps the chain of nodes from the root down to the leaf holding
 * index. next and previous move index and then call seekTo, which reloads only the levels whose
 * digit rolled over. atEnd marks index == size, while path still points at the leaf of the last
 * element.
 */
package unnamed;

public final class PersistentVectorIterator extends IteratorBase {
    public int rootSize;
    public Object[] path;

    public boolean atEnd;

    public PersistentVectorIterator(Object[] root, int index, int size, int rootSize) {
        super(index, size);
        this.rootSize = rootSize;
        // One slot per level; path[rootSize-1] is always the current leaf that currentValue reads.
        this.path = new Object[this.rootSize];
        boolean atEnd;
        if (index == size) {
            atEnd = true;
        } else {
            atEnd = false;
        }

        this.atEnd = atEnd;
        this.path[0] = root;
        // At the end position the path is built for index-1, so a later previous can return the
        // last element without seeking.
        this.fillPath(index - (this.atEnd ? 1 : 0), 1);
    }

    public final Object currentValue() {
        return ((Object[]) this.path[this.rootSize - 1])[this.index & 31];
    }

    public final void fillPath(int startIndex, int fromHeight) {
        // Each level reads the digit of startIndex for its depth. For example, with rootSize 3 and
        // fromHeight 1, path[1] uses shift 10 and path[2] uses shift 5.
        int shift = (this.rootSize - fromHeight) * 5;

        for (int level = fromHeight; level < this.rootSize; ++level) {
            this.path[level] = ((Object[]) this.path[level - 1])[StringResources.indexAt(startIndex, shift)];
            shift -= 5;
        }
    }

    public final void seekTo(int state) {
        int shift;
        // Counts how many trailing digits of index equal state: 0 after a step forward, 31 after a
        // step back.
        for (shift = 0; StringResources.indexAt(this.index, shift) == state; shift += 5) {
        }

        if (shift > 0) {
            // With k matching digits, shift is 5k and only levels rootSize-k up to the leaf are
            // rebuilt. For example, rootSize 3 and k = 1 give level 1, so fillPath refreshes just
            // path[2].
            int level = this.rootSize - 1 - shift / 5;
            this.fillPath(this.index, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            final Object current = this.currentValue();
            ++this.index;

            if (this.index == this.size) {
                // Stepping onto size leaves the path on the last leaf instead of seeking past the
                // data.
                this.atEnd = true;
            } else {
                this.seekTo(0);
            }

            return current;
        } else {
            CoroutineErrors.noSuchElement();
            return null;
        }

    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            --this.index;

            // Coming back from the end needs no seek, because the path already points at the last
            // element's leaf.
            if (this.atEnd) {
                this.atEnd = false;

                return this.currentValue();
            } else {
                this.seekTo(31);
                return this.currentValue();
            }

        }

        else {
            CoroutineErrors.noSuchElement();
            return null;
        }
    }
}
