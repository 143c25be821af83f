package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

/**
 * Stand-in for Android Compose's WindowInsetsHolder: the insets of one view's window, one holder
 * per view (viewMap). systemBars is read from the view's root window insets when it has them, and
 * is none before the view is attached.
 */
public final class InsetsHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public final InsetsValue systemBars;

    public InsetsHolder(InsetsValue systemBars) {
        this.systemBars = systemBars;
    }

    /**
     * Makes a new holder and insets snapshot on every call, whereas Compose reuses the view's
     * holder from viewMap and updates its insets as they change.
     */
    static InsetsHolder of(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        InsetsValue systemBars = insets == null ? new InsetsValue(0, 0, 0, 0)
                : new InsetsValue(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        InsetsHolder holder = new InsetsHolder(systemBars);
        synchronized (viewMap) {
            viewMap.put(view, holder);
        }
        return holder;
    }
}
