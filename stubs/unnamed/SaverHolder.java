// Stand-in for Android Compose's Saver (rememberSaveable).
package unnamed;

/** Turns a value into something the saved-state registry can keep; null keeps nothing. */
public interface SaverHolder {
    /**
     * Has no restore, unlike Compose's Saver.
     */
    Object save(SaveScope scope, Object value);
}
