package unnamed;

import java.util.WeakHashMap;

import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx.lifecycle's viewModelScope (not served here): one scope per view model, on
 * a supervisor job and MainDispatcher.immediate, made on first use and kept while the view model lives.
 */
public final class ViewModelScopes {
    private static final WeakHashMap<Object, CoroutineScope> scopes = new WeakHashMap<>();

    private ViewModelScopes() {
    }

    public static synchronized CoroutineScope of(Object viewModel) {
        CoroutineScope scope = scopes.get(viewModel);
        if (scope == null) {
            scope = Coroutines.scopeOf(Tree.plus(SupervisorKt.SupervisorJob(null), MainDispatcher.instance.immediate));
            scopes.put(viewModel, scope);
        }
        return scope;
    }

    /** The same scope, under the other name the code calls it by. */
    public static CoroutineScope scopeOf(Object viewModel) {
        return of(viewModel);
    }
}
