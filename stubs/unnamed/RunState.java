// Stand-in for Android Compose's Recomposer.State (no registry here serves Compose).
package unnamed;

/** The recomposer's states in their order; Idle and later take invalidations. */
public enum RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
