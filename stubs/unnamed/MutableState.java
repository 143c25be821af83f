// Stand-in for Android Compose's mutableStateOf(value, policy).
package unnamed;

/** A state holder that keeps its snapshot policy. */
public final class MutableState extends StateHolder2 implements StateObject {
    private final SnapshotPolicy policy;

    public MutableState(Object value, SnapshotPolicy policy) {
        super(value);
        this.policy = policy;
    }

    @Override
    public SnapshotPolicy policy() {
        return policy;
    }
}
