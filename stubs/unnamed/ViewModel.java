package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx.lifecycle.ViewModel: holds the coroutine scope of the view model
 * (viewModelScope), made on first use with a supervisor job, and cancels it when cleared.
 */
public abstract class ViewModel {
    public CoroutineScope scope;

    /** The view model's scope; coroutines in it resume where they are resumed (unconfined). */
    public final synchronized CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        }
        return scope;
    }

    /** Called when the view model is no longer used: cancels its coroutines. */
    public void onCleared() {
    }

    public final void clear() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
