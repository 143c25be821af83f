// Stand-in for Compose material3's sheet moves as suspend lambdas (kotlin Function2 of scope and
// continuation): kind 0 partialExpand(), kind 1 hide().
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetTask implements Function2<Object, Object, Object> {
    public final SheetController controller;
    public final byte kind;

    public SheetTask(SheetController controller, Object continuation, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Moves at once, with no animation and no suspension; material3's partialExpand() and
        // hide() animate the sheet.
        controller.anchorState.moveTo(kind == 0 ? SheetAnchor.PartiallyExpanded : SheetAnchor.Hidden);
        return Unit.INSTANCE;
    }
}
