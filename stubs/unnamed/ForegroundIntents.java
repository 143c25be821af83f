// Stand-in for WorkManager's SystemForegroundDispatcher intents: the start intent of the foreground
// service for one work.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundIntents {
    public static final String tag = "SystemFgDispatcher";

    private ForegroundIntents() {
    }

    /** ACTION_START_FOREGROUND for the work, with its notification. */
    public static Intent startIntent(Context context, GenerationalId id, ForegroundNotification info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.serviceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
