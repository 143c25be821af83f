package unnamed;

import kotlin.coroutines.Continuation;

// Stores the resumed result, marks the continuation as resumed and
// re-enters the owner's suspending routine.
public final class SuspendContinuation extends Continuation2 {

public Object result;
public int label;
public final Coroutine owner;

public SuspendContinuation(Coroutine owner, Continuation completion) {
    super(completion);
    this.owner = owner;
}

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    // The OR sets only the sign bit; the lower 31 bits of label stay as they were.
    this.label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
}
}
