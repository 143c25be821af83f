/*
 * Forwards a Drawable's callbacks to a DrawableState. Each invalidation increments the owner's
 * invalidation counter and recomputes its intrinsic size. Scheduling and unscheduling both go
 * through the shared main handler held in DrawableHandler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableInvalidator implements Drawable.Callback {
    public final DrawableState owner;

    public DrawableInvalidator(DrawableState drawableState) {
        this.owner = drawableState;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        drawable.getClass();
        DrawableState drawableState = this.owner;
        // The counter rises on every invalidation, even when the size is unchanged, so its value
        // differs after each call.
        drawableState.invalidationCount.setValue(Integer.valueOf(((Number) drawableState.invalidationCount.getValue()).intValue() + 1));
        // The size comes from the owner's drawable, not from the drawable argument. A negative
        // intrinsic width or height stores the unspecified size; otherwise a 48 by 32 drawable
        // stores CoroutineUtils.packSize(48, 32).
        Drawable drawable2 = drawableState.drawable;
        // 9205357640488583168L packs two NaN dimensions, i.e. an unspecified size
        drawableState.intrinsicSize.setValue(new SizeValue((drawable2.getIntrinsicWidth() < 0 || drawable2.getIntrinsicHeight() < 0) ? 9205357640488583168L : CoroutineUtils.packSize(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight())));
    }

    /**
     * j is passed unchanged to Handler.postAtTime, so it is read as an uptime-millis moment on the
     * main handler.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        drawable.getClass();
        runnable.getClass();
        ((Handler) DrawableHandler.mainHandler.getValue()).postAtTime(runnable, j);
    }

    /**
     * Handler.removeCallbacks drops every pending post of this runnable on the main handler,
     * whichever drawable scheduled it.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        drawable.getClass();
        runnable.getClass();
        ((Handler) DrawableHandler.mainHandler.getValue()).removeCallbacks(runnable);
    }
}
