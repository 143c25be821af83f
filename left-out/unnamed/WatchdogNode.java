/*
 * Tracks timeouts as nodes of one static singly linked queue starting at head, with every change
 * made under the shared static lock. enter moves a node from state 0 to 1 and hands it to
 * Coroutines.schedule. exit puts the state back to 0, unlinks the node if it was still at 1, and
 * reports whether it was at 2. enter must not run again before exit.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WatchdogNode extends TimeoutBase {
    public static WatchdogNode head;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition;
    public static final char waitMillis;
    public static final long timeoutNanos;
    public byte state;
    public WatchdogNode next;
    public long deadline;

    static {
        Condition created = lock.newCondition();
        created.getClass();
        condition = created;
        waitMillis = '\uea60';
        timeoutNanos = 60000000000L;
    }

    /**
     * Returns at once, leaving state 0, when the inherited mapSerializer is 0 and app is false; a
     * second enter before exit throws because state is no longer 0.
     */
    public final void enter() {
        long mapSerializer = this.mapSerializer;
        boolean app = this.app;
        if (mapSerializer == 0L && !app) {
            return;
        }
        ReentrantLock lock = WatchdogNode.lock;
        lock.lock();
        try {
            if (state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            state = 1;
            Coroutines.schedule(this, mapSerializer, app);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns false when the node was at 0, or at 1 and unlinked, and true when it was at 2. The
     * search compares each node's next with this starting at head, so head itself never matches;
     * reaching the end throws, and the catch releases the lock before rethrowing.
     */
    public final boolean exit() {
        ReentrantLock lock = WatchdogNode.lock;
        lock.lock();
        byte previous;
        boolean result;
        l1: {
            l2: {
                try {
                    previous = this.state;
                    result = false;
                    this.state = 0;
                    if (previous == 1) {
                        WatchdogNode node = head;
                        while (true) {
                            if (node == null) {
                                throw new IllegalStateException("node was not found in the queue");
                            }
                            WatchdogNode next = node.next;
                            if (next == this) {
                                node.next = this.next;
                                this.next = null;
                                break l2;
                            }
                            node = next;
                        }
                    }
                    break l1;
                } catch (Throwable error) {
                    lock.unlock();
                    throw error;
                }
            }
            lock.unlock();
            return false;
        }
        boolean signaled = previous == 2 ? true : result;
        lock.unlock();
        return signaled;
    }

    /**
     * Empty hook that subclasses can override.
     */
    public void onTimedOut() {}
}
