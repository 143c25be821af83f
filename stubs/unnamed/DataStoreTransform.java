package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the suspend lambda a data-store wrapper hands to updateData: it runs the caller's
 * transform (value, continuation) unchanged. The byte selects which merged lambda it is.
 */
public final class DataStoreTransform implements SuspendCall {
    public final SuspendCall transform;
    public final byte kind;

    public DataStoreTransform(SuspendCall transform, Continuation<?> completion, byte kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
