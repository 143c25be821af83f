package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's EdgeToEdgeImpl: draws the window behind the system bars. */
public interface EdgeToEdgeImpl {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void applyWindow(Window window);
}
