package unnamed;

/** Stand-in for Compose's Canvas as a type a Renderer draws on; no member of it is called. */
public interface DrawCanvas {
}
