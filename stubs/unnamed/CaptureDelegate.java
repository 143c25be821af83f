package unnamed;

import android.view.ScrollCaptureSession;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose's scroll-capture callback (VerdictCleanupTask label 2): captures the area
 * of a session and resumes with the bounds actually captured (an IntBounds).
 */
public interface CaptureDelegate {
    Object capture(ScrollCaptureSession session, IntBounds area, Continuation<?> continuation);
}
