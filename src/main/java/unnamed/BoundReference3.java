/*
 * Calls a bound suspend method with two arguments: invoke casts the receiver to
 * VariantPreferences, the first argument to the module id string and the second to a
 * VariantSignature, passes the continuation last and returns the callee's result unchanged,
 * whatever the index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Suspend two-argument bound method references; index 0 sets a module's explicit variant preference. */
public final class BoundReference3 extends ReflectiveFunctionReference implements Function3<Object, Object, Object, Object> {
    public final int index;

    public BoundReference3(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object moduleId, Object signature, Object continuation) {
        return ((VariantPreferences) this.receiver).setExplicitPreference((String) moduleId, (VariantSignature) signature, (Continuation) continuation);
    }
}
