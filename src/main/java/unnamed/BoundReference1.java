/*
 * Dispatches a bound one-argument function reference: invoke switches on index, casts the receiver
 * and the argument to what that method takes, and returns its result, or Unit for methods with
 * none.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** One-argument bound method references of the install view model; index picks the method. */
public final class BoundReference1 extends ReflectiveFunctionReference implements Function1<Object, Object> {
    public final int index;

    public BoundReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 18:
                ((InstallManager) this.receiver).cancel((String) argument);
                return kotlin.Unit.INSTANCE;
            case 19:
                // Here the argument is the continuation of a suspend call, and whatever comes
                // back, including the suspension marker, goes straight to the caller.
                return ((ModuleInstallViewModel) this.receiver).reloadInstalled((Continuation) argument);
            default:
                // 17 and 20: start an install run.
                ((InstallManager) this.receiver).start((ResolvedInstallRequest) argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
