package unnamed;

/**
 * Stand-in for Android Compose's KeyboardActions: onDone runs when the input method's done action
 * is pressed; the other actions are left at their defaults (mask).
 */
public final class KeyboardActionsConfig {
    public final Converter onDone;
    public final Converter onGo;
    public final int defaults;

    public KeyboardActionsConfig(Converter onDone, Converter onGo, int defaults) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.defaults = defaults;
    }
}
