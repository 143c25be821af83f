package unnamed;

import android.app.Activity;

/**
 * Stand-in for androidx core-splashscreen's SplashScreen on API 31 and up, where the platform
 * shows the splash; holding it works as before API 31 (the first frame waits for the condition).
 */
public class LayoutNodeHolderApi31 extends LayoutNodeHolder {
    public LayoutNodeHolderApi31(Activity activity) {
        super(activity);
    }
}
