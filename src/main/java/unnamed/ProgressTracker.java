/*
 * One mutable field, overwritten with each newly reported position.
 */
package unnamed;

/** A download's progress holder: the last byte position reported by the transfer (never negative). */
public final class ProgressTracker {
    public long position;
}
