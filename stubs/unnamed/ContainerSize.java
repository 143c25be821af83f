// Stand-in for Android Compose's IntSize value class boxed as a lambda argument.
package unnamed;

/** packed holds the width in the high 32 bits and the height in the low 32 bits. */
public final class ContainerSize {
    public final long packed;

    public ContainerSize(long packed) {
        this.packed = packed;
    }
}
