package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import io.github.quatetix.lspstore.MainActivity;

/**
 * Stand-in for androidx core-splashscreen's SplashScreen on API 31 and up, where the platform
 * shows the splash; holding it works as before API 31 (the first frame waits for the condition).
 * install() also watches the decor view for the platform's splash view (SplashScreenListener),
 * as the library's API 31 implementation does.
 */
public class LayoutNodeHolderApi31 extends LayoutNodeHolder {
    public LayoutNodeHolderApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        super.install();
        // Only a MainActivity gets this listener here; the library listens for any activity.
        if (activity instanceof MainActivity) {
            ((ViewGroup) activity.getWindow().getDecorView())
                    .setOnHierarchyChangeListener(new SplashScreenListener(this, (MainActivity) activity));
        }
    }
}
