// Stand-in for Compose foundation's AnchoredDraggableState: the anchor a sheet rests at and the
// anchors it can move to.
package unnamed;

public final class AnchorState {
    /** The current anchor, as state the composition reads. */
    public final StateHolder2 currentValue;
    private AnchorSet anchors = new AnchorSet();
    /** Asked before the sheet moves to a new anchor. */
    public final Converter confirmValueChange;

    public AnchorState(SheetAnchor initialValue, Converter confirmValueChange) {
        this.currentValue = new StateHolder2(initialValue);
        this.confirmValueChange = confirmValueChange;
    }

    public AnchorSet anchors() {
        return anchors;
    }

    /** Moves to target when it is an anchor and the change is confirmed. */
    public void moveTo(SheetAnchor target) {
        if (anchors.positions.containsKey(target) && Boolean.TRUE.equals(confirmValueChange.invoke(target))) {
            // Only the value changes, with no offset, unlike AnchoredDraggableState, whose offset
            // moves to the anchor.
            currentValue.setValue(target);
        }
    }
}
