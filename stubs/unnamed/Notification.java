// Stand-in: the Runnable a snapshot state observer posts to send its pending notifications.
package unnamed;

/** Kind 18: the notifier sends what is pending. */
public final class Notification implements Runnable {
    public final Notifier notifier;
    public final byte kind;

    public Notification(Notifier notifier, byte kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void run() {
        notifier.sendNotifications();
    }
}
