package unnamed;

import java.util.List;

/**
 * Stand-in for Android Compose's ImageVector: a named icon of viewport size and filled paths.
 * The stand-in draws nothing; the paths are kept as built.
 */
public final class VectorIcon {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<VectorIconBuilder.PathEntry> paths;

    VectorIcon(String name, float width, float height, float viewportWidth, float viewportHeight, List<VectorIconBuilder.PathEntry> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ')';
    }
}
