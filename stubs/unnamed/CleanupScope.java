package unnamed;

/** Stand-in for an Android Compose scope that ReadOp's no-op cleanup takes. */
public interface CleanupScope {
}
