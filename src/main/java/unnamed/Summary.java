/*
 * Declares five constants only. Their ordinals follow the listed order, with FAILURES as 0.
 */
package unnamed;

/**
 * How an "update all" batch went, in the order its summary text is chosen: some failed, some
 * skipped, some cancelled, still under way, or all done.
 */
public enum Summary {
    FAILURES,
    SKIPPED,
    CANCELLED,
    PROCESSED,
    COMPLETED
}
