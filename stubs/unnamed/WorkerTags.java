package unnamed;

/** Stand-in for androidx.work's log tag of its worker factory. */
public final class WorkerTags {
    public static final String TAG = "WM-WorkerFactory";

    private WorkerTags() {
    }
}
