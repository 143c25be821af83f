package unnamed;

/** Stand-in: a configuration VerdictCleanupTask label 0 hands its InnerBlock (no member is called). */
public interface HandlerConfig {
}
