package unnamed;

/** Stand-in for Android Compose's Transition.Segment: the states a transition moves between. */
public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
