package unnamed;

/**
 * Stand-in for Compose's default text context menu content: one text per component (its
 * toString), in order. The host opens no popup of its own.
 */
public final class ContextMenuContent {
    private ContextMenuContent() {
    }

    public static void render(MenuSession session, TextContextMenuState state, ComposeScope composer, int changed) {
        for (Object component : state.components) {
            Text.text(String.valueOf(component), null, null, 0L, 1, 0, null, 0L, null, composer, 0, 510);
        }
    }
}
