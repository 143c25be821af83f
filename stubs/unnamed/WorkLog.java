// Stand-in for WorkManager's Logger: info lines to the Android log.
package unnamed;

import android.util.Log;

public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        // Prefixes WM- itself; WorkManager's Logger.info logs tags as given.
        Log.i("WM-" + tag, message);
    }
}
