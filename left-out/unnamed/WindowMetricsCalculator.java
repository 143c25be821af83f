/*
 * Computes window bounds and density and returns them together as WindowMetricsData. For an
 * activity, the bounds come from ApiBoundsCalculator on API 30 and above and from
 * UniversalPolicy.VARIANT_4 below that, and the density comes from the DensityProvider the caller
 * passes. For any other context, both values come from the current window metrics of a
 * WindowManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements DensityProvider, WindowMetricsProvider {
    public static final WindowMetricsCalculator instance = new WindowMetricsCalculator();
    public static final WindowMetricsCalculator appInstance = new WindowMetricsCalculator();

    @Override // unnamed.DensityProvider
    public float density(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override // unnamed.WindowMetricsProvider
    public WindowMetricsData computeActivityBounds(Activity context, DensityProvider density) {
        BoundsCompat.instance.getClass();
        Rect b = (Build.VERSION.SDK_INT >= 30 ? ApiBoundsCalculator.instance : UniversalPolicy.VARIANT_4).computeBounds(context);
        WindowBounds bounds = new WindowBounds(b);
        return new WindowMetricsData(bounds, density.density(context));
    }

    @Override // unnamed.WindowMetricsProvider
    public WindowMetricsData computeContextBounds(Context context, DensityProvider density) {
        WindowManager windowManager;
        // A UI context supplies its own WindowManager; any other context falls back to the
        // application context's WindowManager.
        if (context.isUiContext()) {
            windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        } else {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // getCurrentWindowMetrics is called twice, once for the bounds and once for the density,
        // and requireNonNull makes a null bounds value fail at once.
        return new WindowMetricsData((Rect) Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
