package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for androidx.lifecycle's lifecycleScope: the activity's scope, cancelled on destroy. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope scopeOf(BaseComponentActivity activity) {
        return activity.getLifecycleScope();
    }
}
