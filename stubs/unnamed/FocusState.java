// Stand-in for Android Compose's FocusStateImpl (no registry here serves Compose).
package unnamed;

/** The focus state of a focus target node. */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
