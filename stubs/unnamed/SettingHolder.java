package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher: launch(input) starts the registered
 * activity-result request; here it hands the input to the request given at registration, which
 * delivers its result to the registered callback.
 */
public final class SettingHolder {
    private final Function1 request;

    public SettingHolder(Function1 request) {
        this.request = request;
    }

    public void launch(Object input) {
        // Runs the request at once, in this call; androidx instead starts an activity and delivers
        // the result later.
        request.invoke(input);
    }
}
