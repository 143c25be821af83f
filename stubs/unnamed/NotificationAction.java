// Stand-in for androidx.core's NotificationCompat.Action (no registry here serves androidx.core):
// a notification button's label and the intent it sends.
package unnamed;

import android.app.PendingIntent;

public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }
}
