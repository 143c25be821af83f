package unnamed;

/** Stand-in: the receiver scope of a Compose modifier block; the code calls no member of it. */
public interface ModifierScope {
}
