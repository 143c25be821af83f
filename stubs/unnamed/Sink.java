package unnamed;

/** Stand-in: sends a text under a key (VerdictCleanupTask label 6). */
public interface Sink {
    void send(String key, String text);
}
