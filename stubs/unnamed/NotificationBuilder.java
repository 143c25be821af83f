// Stand-in for androidx.core's NotificationCompat.Builder (no registry here serves androidx.core),
// under the name the code calls it by: the fields the app sets, made into a platform Notification.
package unnamed;

import android.app.Notification;
import android.content.Context;
import java.util.ArrayList;

public final class NotificationBuilder {
    /** Longest title or text kept, as NotificationCompat keeps it. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the small icon and the flags set with addFlag. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int progressMax;
    public int progress;
    public boolean indeterminate;
    public int priority;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Null stays null; longer text is cut to 5120 characters. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets a Notification.FLAG_* bit (2 ongoing, 8 only alert once...). */
    public void addFlag(int flag) {
        notification.flags |= flag;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // Notification.Builder(Context, String) needs API 26, while NotificationCompat.Builder
        // also builds on older releases; content intent, style and other compat settings have no
        // field here.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setProgress(progressMax, progress, indeterminate)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setPriority(priority);
        for (NotificationAction action : actions) {
            // Each action's icon is always null here; NotificationCompat passes the action's icon.
            builder.addAction(new Notification.Action.Builder(null, action.title, action.intent).build());
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
