package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for Android Compose's Modifier.pointerInput(key, block). The host sends no pointer
 * events, so the handler never runs and the modifier passes on unchanged.
 */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static ComposableStep pointerInput(ComposableStep modifier, Object key, PointerInputEventHandler handler) {
        return modifier;
    }
}
