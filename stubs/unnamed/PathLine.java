package unnamed;

/** Stand-in for Android Compose's PathNode.lineTo: the command and its values (Object[] as VectorIconBuilder keeps them). */
public final class PathLine {
    public final Object[] node;

    public PathLine(float x, float y) {
        this.node = new Object[] {"lineTo", x, y};
    }
}
