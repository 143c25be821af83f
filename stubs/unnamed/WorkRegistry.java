// Stand-in for WorkManager's Processor: the started works, pending or moved to the foreground.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;

public final class WorkRegistry {
    public static final String TAG = "Processor";

    public final Object lock = new Object();
    public final Context context;
    /** Started works not in the foreground, by work id. */
    public final HashMap<String, RunningWork> pending = new HashMap<>();
    /** Works moved to the foreground, by work id. */
    public final HashMap<String, RunningWork> foreground = new HashMap<>();
    /** Held while any work runs in the foreground. */
    public PowerManager.WakeLock wakeLock;

    public WorkRegistry(Context context) {
        this.context = context;
    }
}
