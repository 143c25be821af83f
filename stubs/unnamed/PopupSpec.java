package unnamed;

/** Stand-in for a Compose text context menu part (PopupSpec); handed on, no member is called. */
public interface PopupSpec {
}
