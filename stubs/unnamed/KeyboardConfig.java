package unnamed;

/**
 * Stand-in for Android Compose's KeyboardOptions: the keyboard type asked of the input method and
 * the default mask of the options left unset. TextFields keeps it with the field.
 */
public final class KeyboardConfig {
    public final int keyboardType;
    public final int defaults;

    public KeyboardConfig(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
        this.defaults = defaults;
    }
}
