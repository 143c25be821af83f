/*
 * Treats a long as two 32-bit ints, with x in the high half and y in the low half. plus and minus
 * work per half and wrap on overflow, and the text form is (x, y).
 */
package unnamed;

public final class PackedIntOffset {
    public final long packed;

    public PackedIntOffset(long j) {
        this.packed = j;
    }

    // bit 1 of i3 keeps x from j, bit 2 keeps y from j
    public static long pack(int i, int i2, int i3, long j) {
        // Example: pack(5, 7, 2, j) keeps j's low half as y and puts 5 in the high half as x.
        return ((i3 & 2) != 0 ? (int) (j & 4294967295L) : i2) & 4294967295L
                | (long) ((i3 & 1) != 0 ? (int) (j >> 32) : i) << 32;
    }

    public static String format(long j) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return Slot.appendValue(sb, (int) (4294967295L & j), ')');
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static final long minus(long j, long j2) {
        // Each half is subtracted as an int and masked back to 32 bits, so a borrow in y never
        // reaches x. For example, (1, 0) minus (0, 1) gives (1, -1).
        return ((((long) (((int) (j >> 32)) - ((int) (j2 >> 32)))) & 4294967295L) << 32) | ((((long) (((int) (4294967295L & j)) - ((int) (j2 & 4294967295L)))) & 4294967295L));
    }

    public static final long plus(long j, long j2) {
        return ((((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) & 4294967295L) << 32) | ((((long) (((int) (4294967295L & j)) + ((int) (j2 & 4294967295L)))) & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntOffset) && this.packed == ((PackedIntOffset) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
