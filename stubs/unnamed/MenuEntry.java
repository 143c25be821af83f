package unnamed;

/** Stand-in for a Compose text context menu part (MenuEntry); handed on, no member is called. */
public interface MenuEntry {
}
