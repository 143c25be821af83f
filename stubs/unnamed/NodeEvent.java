package unnamed;

/** Stand-in: the event a node callback receives; the code calls no member of it. */
public interface NodeEvent {
}
