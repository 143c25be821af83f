package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: submits a query with its options (VerdictCleanupTask's last label, which runs its
 * action afterwards). submit is the default-argument call (mask) and hands on to the instance.
 */
public abstract class QueryController {
    public abstract Object submit(String query, QueryOptions options, Continuation<?> continuation);

    public static Object submit(QueryController controller, String query, QueryOptions options,
            Continuation<?> continuation, int mask) {
        return controller.submit(query, options, continuation);
    }
}
