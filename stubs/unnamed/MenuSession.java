package unnamed;

/** Stand-in for a Compose text context menu part (MenuSession); handed on, no member is called. */
public interface MenuSession {
}
