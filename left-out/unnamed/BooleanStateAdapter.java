/*
 * Reports the active flag of the wrapped source's state; source must be a StateNode, or isSet
 * throws ClassCastException.
 */
package unnamed;

public final class BooleanStateAdapter implements BooleanSource {
    public final StateSource source;

    public BooleanStateAdapter(StateSource source) {
        this.source = source;
    }

    @Override
    public final boolean isSet() {
        return ((StateNode) source).state.active;
    }
}
