package unnamed;

/** Stand-in for a composable that draws one MenuColors (the restart body calls render again). */
public interface MenuRenderer {
    void render(MenuColors value, ComposeScope composer, int changed);
}
