package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android Compose's ImageVector.Builder: name, size, viewport, tint, blend mode and
 * auto-mirror (the last int is the compiler's default-arguments mask), then paths, then build().
 */
public class VectorIconBuilder {
    /** One filled path: its commands and fill. */
    public static final class PathEntry {
        public final List<Object[]> nodes;
        public final SolidColorFill fill;

        PathEntry(List<Object[]> nodes, SolidColorFill fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    private final String name;
    private final float width;
    private final float height;
    private final float viewportWidth;
    private final float viewportHeight;
    private final ArrayList<PathEntry> paths = new ArrayList<>();
    private boolean built;

    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addPath(pathData, fill = fill) with the other arguments at their defaults. */
    public static void addPath(VectorIconBuilder builder, List<?> nodes, SolidColorFill fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Nodes come as Object[] (command and values) or as the PathMove/PathLine/PathRelativeLine/
        // PathClose objects that hold one.
        List<Object[]> commands = new ArrayList<>();
        for (Object node : nodes) {
            commands.add(node instanceof PathMove ? ((PathMove) node).node : node instanceof PathLine ? ((PathLine) node).node
                    : node instanceof PathRelativeLine ? ((PathRelativeLine) node).node : node instanceof PathClose ? ((PathClose) node).node : (Object[]) node);
        }
        builder.paths.add(new PathEntry(commands, fill));
    }

    public VectorIcon build() {
        built = true;
        return new VectorIcon(name, width, height, viewportWidth, viewportHeight, paths);
    }

}
