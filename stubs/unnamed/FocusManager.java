// Stand-in for Android Compose's FocusOwnerImpl (no registry here serves Compose).
package unnamed;

/** The focus owner: the root focus target and the target that holds focus now, if any. */
public final class FocusManager {
    public final FocusNode rootNode;
    public FocusNode activeFocus;

    public FocusManager(FocusNode rootNode) {
        this.rootNode = rootNode;
    }

    public FocusNode getActiveFocus() {
        return this.activeFocus;
    }

    /** Drops the focus: the active target and the root become Inactive. */
    public void clearFocus() {
        if (this.activeFocus != null) {
            this.activeFocus.state = FocusState.Inactive;
        }
        this.activeFocus = null;
        this.rootNode.state = FocusState.Inactive;
    }
}
