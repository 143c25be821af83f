package unnamed;

import android.view.View;
import io.github.quatetix.lspstore.R;

/**
 * Stand-in for androidx's ViewTreeLifecycleOwner: the owner set as tag R.id.view_tree_lifecycle_owner on the view or its
 * nearest parent that has one, or null.
 */
public final class LifecycleOwnerTree {
    private LifecycleOwnerTree() {
    }

    public static Object find(View view) {
        return ViewTreeOwners.find(view, R.id.view_tree_lifecycle_owner);
    }
}
