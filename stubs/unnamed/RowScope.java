package unnamed;

/** Stand-in for Android Compose's RowScope (and FlowRowScope): the receiver of a row's content. */
public final class RowScope {
    /**
     * Has no weight or align members, unlike Compose's RowScope.
     */
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }
}
