/*
 * Immutable snapshot of a back gesture. The constructor copies touch position, progress, swipe
 * edge and frame time from a BackEventSource, and toString prints them under the label
 * BackEventCompat.
 */
package unnamed;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(BackEventSource info) {
        touchX = info.touchX;
        touchY = info.touchY;
        progress = info.progress;
        swipeEdge = info.swipeEdge;
        frameTimeMillis = info.frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ')';
    }
}
