package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Stand-in for androidx.window's WindowBoundsHelper: an activity's window bounds. DEFAULT takes them
 * from the activity's display metrics.
 */
public interface WindowBoundsProvider {
    WindowBoundsProvider DEFAULT = anchor -> ContextKey.INSTANCE.fallbackBounds(anchor);

    Rect getWindowBounds(Activity anchor);
}
