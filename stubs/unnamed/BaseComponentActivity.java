package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx.activity's ComponentActivity: an Activity with a lifecycle coroutine
 * scope whose coroutines run on the main looper and are cancelled when the activity is destroyed,
 * and with its OnBackPressedDispatcher reduced to a list of back callbacks: back asks the one added
 * last first; when none handles it, the activity's own back runs (it finishes).
 */
public class BaseComponentActivity extends Activity {
    private CoroutineScope lifecycleScope;
    private final ArrayList<Function0<Boolean>> backCallbacks = new ArrayList<>();

    /** A callback that handles back when it returns true (the navigation pops its back stack). */
    public void addBackCallback(Function0<Boolean> callback) {
        backCallbacks.add(callback);
    }

    public void removeBackCallback(Function0<Boolean> callback) {
        backCallbacks.remove(callback);
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).invoke()) {
                return;
            }
        }
        super.onBackPressed();
    }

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
