package unnamed;

/** Stand-in for Android Compose's BoxScope.matchParentSize(): the child takes the box's size (here: fills the space the box gives). */
public final class BoxScopes {
    private BoxScopes() {
    }

    public static Modifiers matchParent() {
        // Unlike matchParentSize, this child can enlarge the box to its maximum constraints.
        return Modifiers.of(SizeModifiers.fillMaxSize);
    }
}
