/*
 * Supplies a color chosen by a kind byte. Kind 0 yields a fixed color built from an ARGB int, kind
 * 1 yields the unspecified color, and every other kind yields null.
 */
package unnamed;

public final class ColorSupplier implements Producer {
    public static final ColorSupplier HIGHLIGHT_COLOR = new ColorSupplier((byte) 0);
    public static final ColorSupplier DEFAULT_COLOR = new ColorSupplier((byte) 1);
    public static final ColorSupplier UNSET = new ColorSupplier((byte) 2);
    /**
     * Only kinds 0 and 1 produce a value. The shared constants cover kinds 0, 1 and 2.
     */
    public final byte kind;

    public ColorSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                {
                    long color = MathUtil.colorFromArgb(1308617531);
                    return new Color2(color);
                }
            case 1:
                {
                    long color = Color2.UNSPECIFIED;
                    return new Color2(color);
                }
            default:
                return null;
        }
    }
}
