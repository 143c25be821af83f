/*
 * Wraps an int read as an unsigned 32-bit value, with unsigned ordering and text.
 */
package unnamed;

public final class UInt implements Comparable {
    public static final UIntCompanion Companion = new UIntCompanion();
    public final int data;

    public UInt(int data) {
        this.data = data;
    }

    @Override
    public final int compareTo(Object o) {
        // For example data=-1 (0xFFFFFFFF) becomes 0x7FFFFFFF and 1 becomes 0x80000001, so -1
        // orders above 1.
        int otherData = ((UInt) o).data;
        // flipping the sign bit makes a signed compare order the values as unsigned
        return Icons3.compare(this.data ^ 0x80000000, otherData ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UInt) {
            int otherData = ((UInt) o).data;
            if (this.data == otherData) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(data);
    }

    @Override
    public final String toString() {
        // Widening with the mask 0xffffffffL prints data=-1 as 4294967295.
        return String.valueOf(data & 0xffffffffL);
    }
}
