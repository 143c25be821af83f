/*
 * Suspend block that bundles three values into a StateTriple.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateProducer extends SuspendBlock implements Function2Ref {
    public Icons3 icons;
    public ResourceUnit resource;
    public ModuleStore store;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Icons3 iconsValue = (Icons3) obj;
        ResourceUnit resourceValue = (ResourceUnit) obj2;
        ModuleStore storeValue = (ModuleStore) obj3;
        Continuation continuation = (Continuation) obj4;
        // Each call builds a new producer with arity 4 and the given continuation, stores the
        // three arguments in it and runs its body at once, so invoke never reads this instance's
        // own fields.
        StateProducer producer = new StateProducer(4, continuation);
        producer.icons = iconsValue;
        producer.resource = resourceValue;
        producer.store = storeValue;
        return producer.invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Icons3 iconsValue = this.icons;
        ResourceUnit resourceValue = this.resource;
        ModuleStore storeValue = this.store;
        // A failure result passed in is rethrown here, before the triple is built.
        ResultChecks.throwIfFailure(obj);
        return new StateTriple(iconsValue, resourceValue, storeValue);
    }

    public StateProducer(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
