/*
 * Watches for children added to a view group and reacts only to a SplashScreenView. For one, it
 * computes the system window insets of the splash's root view, starting from an empty WindowInsets
 * and an unbounded rect. It then clears the hierarchy listener on the activity's decor view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import io.github.quatetix.lspstore.MainActivity;

public final class SplashScreenListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    /**
     * splashHost (the API 31 splash screen that installs this listener) is not kept.
     */
    public SplashScreenListener(LayoutNodeHolderApi31 splashHost, MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        // Any other kind of child is ignored, and the listener stays installed.
        if (child instanceof SplashScreenView) {
            SplashScreenView splashScreenView = (SplashScreenView) child;
            splashScreenView.getClass();
            WindowInsets insets = new WindowInsets.Builder().build();
            insets.getClass();
            // The rect starts at the widest int bounds, which computeSystemWindowInsets may
            // narrow.
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (insets == splashScreenView.getRootView().computeSystemWindowInsets(insets, rect)) {
                rect.isEmpty();
            }
            ((ViewGroup) this.activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
    }
}
