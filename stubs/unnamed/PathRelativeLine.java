package unnamed;

/** Stand-in for Android Compose's PathNode.lineToRelative: the command and its values (Object[] as VectorIconBuilder keeps them). */
public final class PathRelativeLine {
    public final Object[] node;

    public PathRelativeLine(float dx, float dy) {
        this.node = new Object[] {"lineToRelative", dx, dy};
    }
}
