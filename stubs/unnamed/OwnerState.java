package unnamed;

/**
 * Stand-in for Android Compose's derived-state lambdas of a transition's child: kind 0 reads the
 * transition's target state, kind 1 its current segment.
 */
public final class OwnerState implements ResultProducer {
    public final PreferenceCard owner;
    public final byte kind;

    public OwnerState(PreferenceCard owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return owner.selected.getValue();
        }
        return new TransitionSegment(owner.content.current(), owner.selected.getValue());
    }
}
