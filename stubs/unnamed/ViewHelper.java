// Stand-in for Android Compose's content-capture set-up of its view (no registry here serves Compose).
package unnamed;

import android.view.View;

/** Marks a view important for content capture (API 30 and above). */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void prepare(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
