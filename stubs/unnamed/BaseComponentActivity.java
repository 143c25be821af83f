package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx.activity's ComponentActivity: an Activity with a lifecycle coroutine
 * scope whose coroutines run on the main looper and are cancelled when the activity is destroyed.
 */
public class BaseComponentActivity extends Activity {
    private CoroutineScope lifecycleScope;

    public CoroutineScope getLifecycleScope() {
        if (lifecycleScope == null) {
            Handler main = new Handler(Looper.getMainLooper());
            lifecycleScope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post)));
        }
        return lifecycleScope;
    }

    @Override
    protected void onDestroy() {
        if (lifecycleScope != null) {
            JobKt.cancel(lifecycleScope.getCoroutineContext(), null);
        }
        super.onDestroy();
    }
}
