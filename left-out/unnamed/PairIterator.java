/*
 * Iterates a buffer of keys and values stored side by side. It returns an entry object for kind 0,
 * the key for kind 1, and the value for any other kind.
 */
package unnamed;

public final class PairIterator extends HashIterator {
    public final byte kind;

    public PairIterator(byte kind) {
        super();
        this.kind = kind;
    }

    // The buffer holds keys and values interleaved, so each step advances by two.
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int index = this.index;
                this.index = index + 2;
                Object[] buffer = this.buffer;
                // For example, at index 4 the entry pairs buffer[4] with buffer[5], and index
                // moves to 6.
                return new ao0(buffer[index], buffer[index + 1], (byte) 1);
            }
            case 1: {
                int index = this.index;
                this.index = index + 2;
                return this.buffer[index];
            }
            default: {
                int index = this.index;
                this.index = index + 2;
                // Each value sits one slot after its key.
                return this.buffer[index + 1];
            }
        }
    }
}
