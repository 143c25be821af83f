package unnamed;

import android.content.Context;
import androidx.work.WorkerParameters;

/**
 * Stand-in for androidx.work's ListenableWorker: built from a context and parameters; isUsed is set
 * once the worker has been started, so a factory never hands out a used one.
 */
public abstract class WorkerBase {
    public final Context appContext;
    public final WorkerParameters params;
    public boolean isUsed;

    /**
     * Null arguments pass here; ListenableWorker throws on them.
     */
    public WorkerBase(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }
}
