package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for Android Compose material3-adaptive's currentWindowAdaptiveInfo(): the size of the
 * window the composition is in, in dp, read from the configuration of LocalContext, so it follows
 * a rotation or a resize (a new configuration recreates the activity).
 */
public final class WindowSizes {
    private WindowSizes() {
    }

    public static WindowInfo rememberWindowInfo(int defaults, ComposeScope composer) {
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        Configuration configuration = context.getResources().getConfiguration();
        return new WindowInfo(new WindowSize(configuration.screenWidthDp, configuration.screenHeightDp), new WindowPosture(false));
    }
}
