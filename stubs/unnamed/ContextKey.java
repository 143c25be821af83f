package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * R8-merged holder: a stand-in for androidx.window's bounds fallback (the window bounds from the
 * display metrics), Ktor's client plugin hook names and kotlin's dispatcher context key.
 */
public final class ContextKey {
    /** Ktor's client plugin hooks a plugin builder registers handlers on (ConfigBuilder.put). */
    public static final String HEADERS = "onRequest";
    public static final String ACCEPT = "onRequestBody";
    public static final String CONTENT = "onRequestCharset";
    public static final String RESPONSE = "onResponse";

    /** kotlin's ContinuationInterceptor.Key, under which a dispatcher sits in a context. */
    public static final ElementKey DISPATCHER = new ElementKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    public static final ContextKey INSTANCE = new ContextKey();

    private ContextKey() {
    }

    public Rect fallbackBounds(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
