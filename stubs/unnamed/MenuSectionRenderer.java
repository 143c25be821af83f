package unnamed;

/** Stand-in for a composable that draws one MenuSection (the restart body calls render again). */
public interface MenuSectionRenderer {
    void render(MenuSection value, ComposeScope composer, int changed);
}
