package unnamed;

/** Stand-in: options of a QueryController submit (VerdictCleanupTask's last label); none are read. */
public final class QueryOptions {
}
