/*
 * Flag result that always reports enabled and not empty, returns itself from withDefaults, and
 * uses the superclass text for toString.
 */
package unnamed;

public final class StaticFlagResult extends AbstractStatusFlag implements ReusableFlag {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final StaticFlagResult withDefaults() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
