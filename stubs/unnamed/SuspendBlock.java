package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Base of the suspend lambdas the code writes out by hand: the subclass keeps its label and
 * captured values in fields, invoke builds a fresh copy through create and runs invokeSuspend on
 * it. resumeWith re-enters invokeSuspend after a suspension, on the context's dispatcher, and hands
 * the final outcome (value or failure) on to the completion, as kotlin's own suspend lambdas do.
 */
public abstract class SuspendBlock implements Continuation<Object>, FunctionBase<Object> {
    private final int arity;
    public final Continuation completion;

    public SuspendBlock(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** Runs the body from the current label with the value (or failure) it is resumed with. */
    public abstract Object invokeSuspend(Object result);

    /** Builds a fresh copy of this lambda bound to completion and the receiver value. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /**
     * A body resumed by a suspension point resumes on its dispatcher: kotlinx.coroutines only
     * intercepts kotlin's own frames, so this one asks the dispatcher itself.
     */
    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher dispatcher && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> resumeHere(result));
            return;
        }
        resumeHere(result);
    }

    private void resumeHere(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        completion.resumeWith(outcome);
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
