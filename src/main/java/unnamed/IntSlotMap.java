/*
 * Stores up to ten ints by index, tracking the set slots in a bitmask.
 */
package unnamed;

public final class IntSlotMap {
    public final int[] values = new int[10];
    public int mask;

    public final int primary() {
        if ((this.mask & 128) != 0) {
            return this.values[7];
        }
        // Until slot 7 is set, 65535 is returned.
        return 65535;
    }

    public final void put(int input, int value) {
        // Indexes outside 0 to 9 are ignored without error.
        if (input >= 0) {
            int[] iArr = this.values;
            if (input < iArr.length) {
                this.mask = (1 << input) | this.mask;
                iArr[input] = value;
            }
        }
    }
}
