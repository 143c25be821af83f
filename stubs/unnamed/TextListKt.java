package unnamed;

/** Invented name for Android Compose's Int.sp: a TextUnit in sp, packed as the sp type bits and the float value's bits. */
public final class TextListKt {
    private static final long UNIT_TYPE_SP = 0x100000000L;

    private TextListKt() {
    }

    public static long sp(int value) {
        return UNIT_TYPE_SP | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
