package unnamed;

/** Stand-in: the class ConstructorRef builds with its no-argument constructor. */
public final class NewInstance {
}
