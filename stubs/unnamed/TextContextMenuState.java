package unnamed;

import java.util.List;

/** Stand-in for Compose's TextContextMenuData: the menu's components in order. */
public final class TextContextMenuState {
    public final List components;

    public TextContextMenuState(List components) {
        this.components = components;
    }
}
