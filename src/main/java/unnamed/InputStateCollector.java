package unnamed;

import java.util.Map;
import java.util.Set;

public final class InputStateCollector extends ContinuationBase implements SuspendFunction2 {
    /**
     * The caller fills these fields before invokeSuspend runs.
     */
    public Map L$0;
    public Set L$1;
    public Set L$2;
    public Map L$3;
    public Map L$4;

    public InputStateCollector(Continuation continuation) {
        super(6, continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        Map skipped = this.L$0;
        Set preReleases = (Set) this.L$1;
        Set ignoredUpdates = (Set) this.L$2;
        Map variantStates = this.L$3;
        Map pending = this.L$4;
        ResultUtil.throwOnFailure(result);
        // Argument order: skipped, preReleases, ignoredUpdates, variantStates, pending.
        return new InstalledListPreferences(skipped, preReleases, ignoredUpdates, variantStates, pending);
    }
}
