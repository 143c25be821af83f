package unnamed;

/** Stand-in for a composable that draws one MenuEntry (the restart body calls render again). */
public interface MenuEntryRenderer {
    void render(MenuEntry value, ComposeScope composer, int changed);
}
