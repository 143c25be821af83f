package unnamed;

/** Stand-in for a Compose text context menu part (MenuSection); handed on, no member is called. */
public interface MenuSection {
}
