package unnamed;

public final class SemanticVersion extends VersionBase {
    /**
     * Shared version constant 1.0.2: major 1, minor 0, patch 2.
     */
    public static final SemanticVersion INSTANCE = new SemanticVersion(1, 0, 2);

    public SemanticVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
