package unnamed;

/** Stand-in for a Compose text context menu part (MenuColors); handed on, no member is called. */
public interface MenuColors {
}
