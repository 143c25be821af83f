// Stand-in for kotlinx.coroutines' ScopeCoroutine (coroutineScope { } and the like).
package unnamed;

import kotlinx.coroutines.Job;

/** A scope's job, which stands for its parent when a flow checks where an emission came from. */
public interface ScopedJob extends Job {
    ChildJob parentHandle();
}
