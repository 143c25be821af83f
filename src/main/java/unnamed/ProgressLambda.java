/*
 * Runs as a suspend effect body that either asks for the notification permission or does nothing.
 * create copies the four captured values into a fresh instance with the new completion, and invoke
 * starts that copy with Unit, so running, context, launcher and asked stay fixed for that run.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.coroutines.Continuation;

/**
 * The effect of NavigationScaffold.ShowProgressIfRunning, keyed on whether any task runs: task
 * progress is shown as a notification, so when tasks start on Android 13 or later without the
 * notification permission, the permission is asked for once (the saved flag remembers the ask).
 */
public final class ProgressLambda extends SuspendLambdaBase implements ComposableFunction2 {
    public final boolean running;
    public final Context context;
    public final DerivedValue launcher;
    public final StateHolder2 asked;

    public ProgressLambda(boolean running, Context context, DerivedValue launcher, StateHolder2 asked, Continuation completion) {
        super(2, completion);
        this.running = running;
        this.context = context;
        this.launcher = launcher;
        this.asked = asked;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProgressLambda(this.running, this.context, this.launcher, this.asked, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // All four conditions must hold: tasks running, API level 33 or higher, no earlier ask
        // recorded in asked, and the permission not yet granted; the checks short-circuit in that
        // order, so the permission is looked up only when the earlier checks pass.
        if (this.running && Build.VERSION.SDK_INT >= 33 && !((Boolean) this.asked.getValue()).booleanValue()
                && this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            // The flag is set before launching, so a later run of the effect, such as when running
            // turns false and then true again, does not ask a second time.
            this.asked.setValue(Boolean.TRUE);
            this.launcher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return kotlin.Unit.INSTANCE;
    }
}
