package unnamed;

/** Stand-in for androidx.window's log tag. */
public final class LogTags {
    public static final String TAG = "WindowMetrics";

    private LogTags() {
    }
}
