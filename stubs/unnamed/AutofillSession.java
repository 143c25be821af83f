// Stand-in for Android Compose's ContentCaptureSessionCompat (no registry here serves Compose).
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** A view's content capture session, with the view it reports for. */
public final class AutofillSession {
    public final ContentCaptureSession session;
    public final View view;

    public AutofillSession(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
