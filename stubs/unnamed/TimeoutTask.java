package unnamed;

/** Stand-in: the runnable posted for a tracked item's timeout; it untracks and expires the item. */
public final class TimeoutTask implements Runnable {
    public final StoreManager manager;
    public final TrackedItem item;

    public TimeoutTask(StoreManager manager, TrackedItem item, byte kind) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        manager.cancelTimeout(item);
        item.onTimeout();
    }
}
