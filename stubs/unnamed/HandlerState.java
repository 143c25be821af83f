package unnamed;

/** Stand-in: a state VerdictCleanupTask label 0 hands its InnerBlock (no member is called). */
public interface HandlerState {
}
