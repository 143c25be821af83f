/*
 * Dispatches a bound suspend function reference of one argument: the first invoke argument is that
 * argument, the second the caller's continuation, and the callee's result, which may be the
 * suspension marker, is returned as is.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend one-argument bound method references (the argument, then the continuation); index picks the method. */
public final class BoundReference2 extends ReflectiveFunctionReference implements Function2<Object, Object, Object> {
    public final int index;

    public BoundReference2(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        if (this.index == 4) {
            return ((VariantPreferences) this.receiver).clearVariantState((String) argument, (Continuation) continuation);
        }
        // 2 and 3: a module's detail by id.
        return ((ModuleIndexRepository) this.receiver).fetchModule((String) argument, (Continuation) continuation);
    }
}
