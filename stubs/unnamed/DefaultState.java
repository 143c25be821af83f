package unnamed;

/** Stand-in: the class NoArgConstructorReference builds with its no-argument constructor. */
public final class DefaultState {
}
