package unnamed;

/** Stand-in: a shared default spec the Compose defaults hold (Constraints.DEFAULT). */
public final class Constraints {
    public static final Constraints DEFAULT = new Constraints();
}
