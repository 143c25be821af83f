package unnamed;

/** Stand-in for Android Compose's SnapshotMutationPolicy.equivalent under the names the code gives it. */
public interface EqualityPolicy {
    boolean isReferentiallyEqual(Object a, Object b);

    boolean alwaysNotEqual(Object a, Object b);
}
