package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Shared lookup of the view tree owner stand-ins: the tag from the view or its nearest parent. */
final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    static Object find(View view, int tagId) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(tagId);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
