// Stand-in for Android Compose's FocusEventModifierNode (no registry here serves Compose).
package unnamed;

/** A modifier node told when the focus state around it changes. */
public interface FocusChangeListener {
    void onFocusStateChanged(FocusState state);
}
