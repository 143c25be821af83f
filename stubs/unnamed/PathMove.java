package unnamed;

/** Stand-in for Android Compose's PathNode.moveTo: the command and its values (Object[] as VectorIconBuilder keeps them). */
public final class PathMove {
    public final Object[] node;

    public PathMove(float x, float y) {
        this.node = new Object[] {"moveTo", x, y};
    }
}
