/*
 * Coroutine body of arity three that forwards a float to a Converter. invoke unboxes its second
 * argument, builds a fresh instance bound to the given continuation and runs invokeSuspend on it
 * at once. invokeSuspend rethrows a failed result, then boxes the stored float and passes it to
 * the collector's emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EmitFloatCoroutine extends SuspendBlock implements TriFunction {

    public float value;

    public final Converter collector;

    public EmitFloatCoroutine(Converter collector, Continuation continuation) {
        super(3, continuation);
        // Java needs super first; the base constructor reads no field of this class.
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object arg0, Object v, Object arg1) {
        // The first argument is never read.
        float value = ((Number) v).floatValue();
        Continuation continuation = (Continuation) arg1;
        EmitFloatCoroutine copy = new EmitFloatCoroutine(collector, continuation);
        copy.value = value;
        Unit invoke = Unit.INSTANCE;
        copy.invokeSuspend(invoke);
        return invoke;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils2.throwOnFailure(result);
        float v = this.value;
        float value = v;
        Converter flow = this.collector;

        Float emittedValue = new Float(value);
        flow.emit(emittedValue);
        return Unit.INSTANCE;
    }
}
