package unnamed;

import kotlinx.coroutines.sync.Mutex;

/** A kotlinx.coroutines Mutex under the name the code holds it by (lock(owner, continuation)). */
public interface Mutex2 extends Mutex {
}
