// Stand-in for the volatile field reads kotlinx.coroutines' atomics compile to.
package unnamed;

public final class Unsafes {
    public static final Unsafes INSTANCE = new Unsafes();

    private Unsafes() {
    }

    /** The field at offset of target; only a scoped job's parent handle is known here. */
    public Object getObjectVolatile(Object target, long offset) {
        if (offset == Offsets.PARENT && target instanceof ScopedJob) {
            return ((ScopedJob) target).parentHandle();
        }
        throw new IllegalArgumentException("Unknown field offset " + offset);
    }
}
