package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for the pointerInput block built over a gesture state (kind 4). The host sends no
 * pointer events, so the block is only held, never run.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final GestureState state;
    public final byte kind;

    public PointerHandler(GestureState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
