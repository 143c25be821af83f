package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: runs a StepBlock with a Handle (VerdictCleanupTask label 6). */
public interface Coordinator {
    Object runWith(Handle handle, StepBlock block, Continuation<?> continuation);
}
