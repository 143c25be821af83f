// Stand-in for WorkManager's foreground service (androidx.work.impl.foreground.SystemForegroundService):
// only the class that the foreground intents name as their target.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that shows a foreground work's notification. */
public class SystemForegroundService extends Service {
    /**
     * Only onBind is overridden here, whereas WorkManager's service also handles start commands to
     * show and stop foreground notifications.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
