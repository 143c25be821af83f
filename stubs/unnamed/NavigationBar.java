package unnamed;

import java.util.ArrayList;

/** Stand-in for the navigation back stack (androidx.navigation's ArrayDeque of entries). */
public final class NavigationBar extends ArrayList<BackStackEntry> {
    public int getSize() {
        return size();
    }

    public BackStackEntry lastOrNull() {
        return isEmpty() ? null : get(size() - 1);
    }
}
