package unnamed;

/** Stand-in for Android Compose's Composer companion: holds the empty-slot marker. */
public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerSentinels() {
    }
}
