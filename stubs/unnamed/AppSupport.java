package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Deferred;

/** Invented name for kotlinx.coroutines' awaitAll over a list of Deferred. */
public final class AppSupport {
    private AppSupport() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitAll(Collection<?> jobs, Continuation<?> continuation) {
        return AwaitKt.awaitAll((Collection) jobs, (Continuation) continuation);
    }
}
