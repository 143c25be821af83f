// Stand-in: the icon a composable draws (material Icon's image, description and tint).
package unnamed;

public final class IconSpec {
    public final VectorIcon icon;
    public final String description;
    public final long tint;

    public IconSpec(VectorIcon icon, String description, long tint) {
        this.icon = icon;
        this.description = description;
        this.tint = tint;
    }
}
