// Stand-in for Android Compose material3's SheetState (no registry here serves Compose).
package unnamed;

/** A bottom sheet's state: its anchored drag state, whose current value is a SheetValue. */
public final class SheetHost {
    public final AnchoredState anchoredState;

    public SheetHost(SheetValue initial) {
        this.anchoredState = new AnchoredState(initial);
    }

    /** The anchored draggable state (AnchoredDraggableState): the value the sheet rests at. */
    public static final class AnchoredState {
        public final StateHolder2 currentValue;

        public AnchoredState(Object initial) {
            this.currentValue = new StateHolder2(initial);
        }
    }
}
