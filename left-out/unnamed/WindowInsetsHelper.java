/*
 * Builds an insets snapshot from a view's root window insets, returning null when the view has
 * none, as when it is not attached. The snapshot and the root view are then fed into the
 * implementation in a fixed order.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsSnapshot insets = InsetsSnapshot.wrap(null, rootWindowInsets);
        InsetsImpl impl = insets.impl;
        impl.setRootInsets(insets);
        View rootView = view.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.applyRootView(rootView);
        impl.finishRootSetup();
        return insets;
    }
}
