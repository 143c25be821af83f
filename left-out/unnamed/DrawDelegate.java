/*
 * Forwards each draw call to the stored CallbackDispatcher, after getClass() null-checks the
 * target.
 */
package unnamed;

public final class DrawDelegate extends DrawCallback {
    public final CallbackDispatcher listener;

    public DrawDelegate(CallbackDispatcher listener) {
        this.listener = listener;
    }

    @Override // unnamed.DrawCallback
    public final void draw(DrawTarget target) {
        target.getClass();
        this.listener.handle(target);
    }
}
