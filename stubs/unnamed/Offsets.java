// Stand-in for kotlinx.coroutines' field offsets read through Unsafe.
package unnamed;

public final class Offsets {
    /** JobSupport's parent handle. */
    public static final long PARENT = 1L;

    private Offsets() {
    }
}
