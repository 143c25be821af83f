package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: the step VerdictCleanupTask label 6 hands a Coordinator (kind 1); it holds no values. */
public final class StepBlock {
    public final int kind;
    public final Continuation<?> completion;

    public StepBlock(int kind, Continuation<?> completion) {
        this.kind = kind;
        this.completion = completion;
    }
}
