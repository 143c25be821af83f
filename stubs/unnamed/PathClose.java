package unnamed;

/** Stand-in for Android Compose's PathNode.Close. */
public final class PathClose {
    public static final PathClose CLOSE = new PathClose();
    public final Object[] node = new Object[] {"close"};

    private PathClose() {
    }
}
