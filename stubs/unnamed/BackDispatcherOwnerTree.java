package unnamed;

import android.view.View;
import io.github.quatetix.lspstore.R;

/**
 * Stand-in for androidx's ViewTreeOnBackPressedDispatcherOwner: the owner set as tag R.id.view_tree_on_back_pressed_dispatcher_owner on the view or its
 * nearest parent that has one, or null.
 */
public final class BackDispatcherOwnerTree {
    private BackDispatcherOwnerTree() {
    }

    public static Object find(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_on_back_pressed_dispatcher_owner);
    }
}
