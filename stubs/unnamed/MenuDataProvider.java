package unnamed;

/** Stand-in for Compose's TextContextMenuDataProvider: the menu data at the time it is read. */
public interface MenuDataProvider {
    TextContextMenuState data();
}
