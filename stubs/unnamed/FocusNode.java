// Stand-in for Android Compose's FocusTargetNode (no registry here serves Compose).
package unnamed;

/**
 * A focus target: its own modifier node (chainHead), the layout node it sits on, its manager and
 * state, and the cached focus properties that clearCache drops.
 */
public class FocusNode extends ChainLink {
    public ChainLink chainHead = this;
    public LayoutNodeEntity layoutNode;
    public FocusManager manager;
    public FocusState state = FocusState.Inactive;
    public Object cachedProperties;

    public FocusState getFocusState() {
        return this.state;
    }

    public void clearCache() {
        this.cachedProperties = null;
    }

    /** requestFocus: an attached target with a manager becomes the active focus; false otherwise. */
    public static Object of(FocusNode target) {
        if (target == null || !target.isAttached || target.manager == null) {
            return Boolean.FALSE;
        }
        FocusNode previous = target.manager.activeFocus;
        if (previous != null && previous != target) {
            previous.state = FocusState.Inactive;
        }
        // Ancestors are not set to ActiveParent and no focus listeners are told here, unlike
        // Compose's requestFocus.
        target.state = FocusState.Active;
        target.manager.activeFocus = target;
        return Boolean.TRUE;
    }
}
