package unnamed;

/** Stand-in: the layout a node callback creates; the code calls no member of it. */
public interface Layout {
}
