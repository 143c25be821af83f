// Stand-in for kotlinx.coroutines' SafeCollector: the context its flow is collected in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class StateHolderOwner {
    public final CoroutineContext collectContext;

    public StateHolderOwner(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
