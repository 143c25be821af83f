// Stand-in for Android Compose's SnapshotMutableState.
package unnamed;

/** A snapshot state: its value and the policy that says when two values are the same. */
public interface StateObject {
    Object getValue();

    SnapshotPolicy policy();
}
