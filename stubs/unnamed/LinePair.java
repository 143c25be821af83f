package unnamed;

/** Stand-in for an Android Compose type whose instances ReadOp only type-checks. */
public class LinePair {
}
