package unnamed;

import android.view.View;

/** Stand-in for Android Compose's WindowInsetsHolder.current(): the holder of LocalView's window. */
public final class InsetsHolders {
    private InsetsHolders() {
    }

    public static InsetsHolder current(ComposeScope composer) {
        return InsetsHolder.of((View) composer.consume(AndroidLocals.LocalView));
    }
}
