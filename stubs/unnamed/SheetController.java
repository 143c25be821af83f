// Stand-in for Compose material3's SheetState of a modal bottom sheet: its anchored state and the
// sheet's callbacks.
package unnamed;

public final class SheetController {
    public final Clock positionalThreshold;
    public final Clock velocityThreshold;
    public final AnchorState anchorState;
    public SheetCallback primaryCallback;
    public SheetCallback secondaryCallback;
    public SheetCallback fallbackCallback;

    public SheetController(Clock positionalThreshold, Clock velocityThreshold, SheetAnchor initialValue, Converter confirmValueChange) {
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.anchorState = new AnchorState(initialValue, confirmValueChange);
    }
}
