// Stand-in for Android Compose's PointerInputEventHandler (the block of Modifier.pointerInput).
// The host delivers no pointer events, so no member of it is called.
package androidx.compose.ui.input.pointer;

/**
 * Declares no invoke member here, unlike Compose's, whose suspend invoke on PointerInputScope runs
 * the pointerInput block.
 */
public interface PointerInputEventHandler {
}
