package unnamed;

/** Stand-in: the receiver scope VerdictCleanupTask label 0 hands its InnerBlock (no member is called). */
public interface ReceiverScope {
}
