package unnamed;

/** Stand-in for a transfer progress holder: the last reported byte position. */
public final class ProgressTracker {
    public long position;
}
