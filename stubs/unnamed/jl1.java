package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8-merged holder of kotlin.collections builders; C is listOf(elements) over an array. */
public final class jl1 {
    private jl1() {
    }

    /**
     * The message a screen shows for a failed load: the failure's own message, or the screen's
     * string resId when it has none.
     */
    public static String N(Throwable e, android.content.Context context, int resId) {
        String message = e.getMessage();
        return message != null && !message.trim().isEmpty() ? message : context.getString(resId);
    }

    /** kotlinx.coroutines' Flow.distinctUntilChanged, merged under this name. */
    public static kotlinx.coroutines.flow.Flow<Object> k(kotlinx.coroutines.flow.Flow<Object> flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    public static <T> List<T> C(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element) */
    public static <T> List<T> B(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(first, second) */
    public static <T> List<T> C(T first, T second) {
        return CollectionsKt.listOf(first, second);
    }
}
