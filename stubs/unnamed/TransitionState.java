package unnamed;

/**
 * Stand-in for Android Compose's Transition.TransitionAnimationState: the animated value of a
 * transition. This host runs no clock, so the value is the target at once.
 */
public final class TransitionState {
    private Object value;

    TransitionState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    void setValue(Object value) {
        this.value = value;
    }
}
