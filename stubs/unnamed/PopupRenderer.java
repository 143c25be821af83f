package unnamed;

/** Stand-in for a composable that draws one PopupSpec (the restart body calls render again). */
public interface PopupRenderer {
    void render(PopupSpec value, ComposeScope composer, int changed);
}
