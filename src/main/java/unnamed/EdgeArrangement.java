/*
 * Arranges child sizes along one axis with no gaps. Kind 0 packs them against the end of the
 * space, and any other kind against the start.
 */
package unnamed;

public final class EdgeArrangement implements ArrangementSpec {
    public final byte kind;

    public EdgeArrangement(byte b) {
        this.kind = b;
    }

    @Override
    public final void arrange(DensityInfo density, int totalSize, int[] sizes, int[] outPositions) {
        byte b = this.kind;
        int index = 0;
        if (b == 0) {
            // Pack the children against the end of the available space.
            int occupied = 0;
            for (int size : sizes) {
                occupied += size;
            }
            int length = sizes.length;
            // Example: a total of 100 with sizes 10 and 20 gives positions 70 and 80. If the sizes
            // exceed the total, the first position turns negative.
            int position = totalSize - occupied;
            int out = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[out] = position;
                position += size;
                index++;
                out++;
            }
            return;
        }
        int length2 = sizes.length;
        int out2 = 0;
        // Any other kind starts at 0, so sizes 10 and 20 give positions 0 and 10.
        int position2 = 0;
        while (index < length2) {
            int size = sizes[index];
            outPositions[out2] = position2;
            position2 += size;
            index++;
            out2++;
        }
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        return b != 0 ? "Arrangement#Top" : "Arrangement#Bottom";
    }
}
