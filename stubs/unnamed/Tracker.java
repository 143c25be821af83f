// Stand-in: a collaborator type that ModuleCache's second (R8-merged) constructor names; nothing
// builds that wiring. It is also Android Compose's Recomposer as its snapshot apply observer reads
// it: the state lock, the run state, the invalidations pending and the waiting work loop.
package unnamed;

public class Tracker {
    public final Object lock = new Object();
    public final StateHolder2 state = new StateHolder2(RunState.Inactive);
    public final ObjectSet pending = new ObjectSet();
    /** The work loop waiting for something to do, or null. */
    public Resumable waiting;

    /** With the lock held: the waiting work loop to resume when invalidations are pending, else null. */
    public Object drain() {
        if (pending.size() == 0 || waiting == null) {
            return null;
        }
        Resumable loop = waiting;
        waiting = null;
        return loop;
    }
}
