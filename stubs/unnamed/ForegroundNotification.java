// Stand-in for WorkManager's ForegroundInfo: the notification a foreground work shows.
package unnamed;

import android.app.Notification;

public final class ForegroundNotification {
    public final int notificationId;
    public final int serviceType;
    public final Notification notification;

    public ForegroundNotification(int notificationId, Notification notification, int serviceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.serviceType = serviceType;
    }
}
