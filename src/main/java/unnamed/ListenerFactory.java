package unnamed;

/**
 * Merged one-argument lambdas, by kind. 20: the result of the notification permission request the
 * navigation makes while tasks run; the tasks go on either way, so the answer is not kept.
 * 21 to 24: the navigation host's enter, exit, pop-enter and pop-exit transitions; switching tabs
 * and opening screens is not animated.
 */
public final class ListenerFactory implements ValueCallback {
    public final byte kind;

    public ListenerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 21:
            case 23:
                return NavTransitions.ENTER_NONE;
            case 22:
            case 24:
                return NavTransitions.EXIT_NONE;
            default:
                ((Boolean) value).booleanValue();
                return kotlin.Unit.INSTANCE;
        }
    }
}
