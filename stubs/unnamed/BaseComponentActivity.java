package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx.activity's ComponentActivity: an Activity with a lifecycle coroutine
 * scope whose coroutines run on the main looper and are cancelled when the activity is destroyed,
 * and with its OnBackPressedDispatcher reduced to a list of back callbacks: back asks the one added
 * last first; when none handles it, the activity's own back runs (it finishes). Its
 * ActivityResultRegistry is reduced to startForResult: the intent starts for a result under a new
 * request code, and the result the system sends back goes to the callback given for that code.
 */
public class BaseComponentActivity extends Activity {
    private CoroutineScope lifecycleScope;
    private final ArrayList<Function0<Boolean>> backCallbacks = new ArrayList<>();
    private final HashMap<Integer, Function2<Integer, Intent, ?>> resultCallbacks = new HashMap<>();
    private int lastRequestCode;

    /** Starts intent for a result; onResult gets the result code and data the system sends back. */
    public void startForResult(Intent intent, Function2<Integer, Intent, ?> onResult) {
        int requestCode = ++lastRequestCode;
        // Kept only in this instance, so a result after recreation reaches super, unlike
        // ActivityResultRegistry, which saves its request codes.
        resultCallbacks.put(requestCode, onResult);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function2<Integer, Intent, ?> onResult = resultCallbacks.remove(requestCode);
        if (onResult != null) {
            onResult.invoke(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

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
            // Always posts to the main looper, even from the main thread, unlike androidx's
            // lifecycleScope on Dispatchers.Main.immediate.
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
