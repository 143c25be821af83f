/*
 * Two-argument callback that shows the held controller: invoke casts its first argument to
 * ComposeScope, calls controller.show with onDismiss and that scope, and returns Unit.
 */
package unnamed;

public final class DelegatingAction implements ComposableFunction2 {
    public final byte kind;
    public final ActionController controller;
    public final Clock onDismiss;

    public DelegatingAction(ActionController controller, Clock onDismiss, int i, byte b) {
        this.kind = b;
        this.controller = controller;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Clock clock = onDismiss;
        ActionController controller = this.controller;
        ComposeScope composeScope = (ComposeScope) obj;
        // Both branches make the same call, so the value of kind does not change what happens, and
        // the second argument is ignored.
        switch (b) {
            case 0:
                controller.show(clock, composeScope, ChangedFlags.update(7));
                return unit;
            default:
                controller.show(clock, composeScope, ChangedFlags.update(7));
                return unit;
        }
    }
}
