package unnamed;

/** Stand-in: an event value a provider gives back; the code calls no member of it. */
public interface Event {
}
