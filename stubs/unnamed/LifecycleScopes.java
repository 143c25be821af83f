package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx.lifecycle's lifecycleScope (not served here): one scope per activity, on
 * a supervisor job and MainDispatcher.immediate, cancelled when the activity is destroyed.
 */
public final class LifecycleScopes {
    private static final WeakHashMap<Activity, CoroutineScope> scopes = new WeakHashMap<>();

    private LifecycleScopes() {
    }

    public static synchronized CoroutineScope scopeOf(Activity activity) {
        CoroutineScope scope = scopes.get(activity);
        if (scope != null) {
            return scope;
        }
        CoroutineScope created = Coroutines.scopeOf(Tree.plus(SupervisorKt.SupervisorJob(null), MainDispatcher.instance.immediate));
        scopes.put(activity, created);
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed != activity) {
                    return;
                }
                destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                synchronized (LifecycleScopes.class) {
                    scopes.remove(destroyed);
                }
                CoroutineContext context = created.getCoroutineContext();
                JobKt.cancel(context, null);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        return created;
    }
}
