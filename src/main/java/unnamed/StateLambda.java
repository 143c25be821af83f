/*
 * Flips the held value on each call. The state must hold a non-null Boolean, or the unboxing
 * fails.
 */
package unnamed;

/** Flips a boolean screen state, such as whether a section shows its details. */
public final class StateLambda implements Clock {
    public final StateHolder2 state;
    public final byte kind;

    public StateLambda(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
