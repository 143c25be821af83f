package unnamed;

/** Stand-in for Android Compose's Composer companion under another name: the empty-slot marker. */
public final class ComposerSentinel {
    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;

    private ComposerSentinel() {
    }
}
