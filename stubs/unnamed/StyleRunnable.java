package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for androidx.activity's enableEdgeToEdge body: applies both bar styles for the mode
 * the view's resources are in. It runs once and again when the configuration changes.
 */
public final class StyleRunnable implements Runnable {
    private final EdgeToEdgeImpl impl;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;

    public StyleRunnable(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view, byte kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        boolean statusDark = statusBarStyle.isDark(view.getResources());
        boolean navigationDark = navigationBarStyle.isDark(view.getResources());
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusDark, navigationDark);
    }
}
