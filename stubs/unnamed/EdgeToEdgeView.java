package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Stand-in for the hidden helper view androidx.activity adds to the decor view: reapplies the
 * bar styles when the configuration (e.g. night mode) changes.
 */
public final class EdgeToEdgeView extends View {
    private final Runnable controller;

    public EdgeToEdgeView(Runnable controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}
