package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** Stand-in for androidx.window's bounds fallback: the window bounds from the display metrics. */
public final class ContextKey {
    public static final ContextKey INSTANCE = new ContextKey();

    private ContextKey() {
    }

    public Rect fallbackBounds(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
