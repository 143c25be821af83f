package unnamed;

import android.util.Log;

/** Stand-in for androidx.work's Logger: the shared logger, writing to android.util.Log. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void error(String tag, String message, Throwable failure) {
        Log.e(tag, message, failure);
    }
}
