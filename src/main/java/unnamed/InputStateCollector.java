/*
 * Turns the latest values of five preference flows into one InstalledListPreferences. Each invoke
 * builds a fresh collector bound to the given continuation, so one call's values never land in
 * another call's fields. invokeSuspend then reads the fields back, rethrows a failed result and
 * builds the value with the inputs in the same order.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

/** The transform of combine over five flows: (skipped, preReleases, ignoredUpdates, variantStates, pending). */
public final class InputStateCollector extends ContinuationBase implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * The five inputs, held in the order invoke received them, from skipped to pending.
     */
    public Map L$0;
    public Set L$1;
    public Set L$2;
    public Map L$3;
    public Map L$4;

    public InputStateCollector(Continuation continuation) {
        super(6, continuation);
    }

    /** combine calls this with the latest value of each flow: a fresh copy holds them and runs. */
    @Override
    public final Object invoke(Object skipped, Object preReleases, Object ignoredUpdates, Object variantStates, Object pending, Object continuation) {
        InputStateCollector collector = new InputStateCollector((Continuation) continuation);
        collector.L$0 = (Map) skipped;
        collector.L$1 = (Set) preReleases;
        collector.L$2 = (Set) ignoredUpdates;
        collector.L$3 = (Map) variantStates;
        collector.L$4 = (Map) pending;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        Map skipped = this.L$0;
        Set preReleases = (Set) this.L$1;
        Set ignoredUpdates = (Set) this.L$2;
        Map variantStates = this.L$3;
        Map pending = this.L$4;
        // A failed result is thrown here, before any preferences object is built.
        ResultUtil.throwOnFailure(result);
        return new InstalledListPreferences(skipped, preReleases, ignoredUpdates, variantStates, pending);
    }
}
