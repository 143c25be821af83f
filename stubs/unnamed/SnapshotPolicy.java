// Stand-in for Android Compose's SnapshotMutationPolicy.
package unnamed;

/** When a new state value counts as a change. */
public interface SnapshotPolicy {
}
