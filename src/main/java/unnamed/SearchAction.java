/*
 * Clears the given FocusManager's focus when the search action fires; it ignores the scope it is
 * handed and returns Unit.
 */
package unnamed;

/** The search field's keyboard search action: the field gives up focus, which hides the keyboard. */
public final class SearchAction implements Converter {
    public final FocusManager focusManager;
    public final byte kind;

    public SearchAction(FocusManager focusManager, byte kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.focusManager.clearFocus();
        return kotlin.Unit.INSTANCE;
    }
}
