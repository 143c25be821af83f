package unnamed;

/** Invented name for kotlinx.coroutines' hexAddress: an object's identity hash in hex. */
public final class Identity {
    private Identity() {
    }

    public static String hexId(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
