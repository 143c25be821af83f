/*
 * Each invoke makes a new mutable state: kind 17 starts at null, and every other kind, not only
 * 18, starts at Boolean.FALSE.
 */
package unnamed;

/**
 * Merged initial-value lambdas of the navigation's rememberSaveable states, by kind. 17: the route
 * last shown inside a tab (null until the user opens a nested screen). 18: whether the
 * notification permission was already asked for while tasks ran (false at first).
 */
public final class SaveHelper implements ResultProducer {
    public final byte kind;

    public SaveHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 17) {
            return StateHolder2Factory.mutableStateOf(null);
        }
        // Any kind but 17 reaches this line, so an unknown kind still yields a boolean state.
        return StateHolder2Factory.mutableStateOf(Boolean.FALSE);
    }
}
