package unnamed;

/** Stand-in: records a text (VerdictCleanupTask label 6). */
public interface Recorder {
    void record(String text);
}
