// Stand-in for androidx.work's generated WorkDatabase_Impl (Room): the database whose queries run on its query context.
package androidx.work.impl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class WorkDatabase_Impl {
    /** The context the database's queries run in. */
    public CoroutineContext getQueryContext() {
        return Dispatchers.getIO();
    }
}
