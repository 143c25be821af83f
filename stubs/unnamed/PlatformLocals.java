package unnamed;

/** Stand-in for the composition local the README renderers provide their string consumer under (none by default). */
public final class PlatformLocals {
    public static final ColorKey stringConsumerKey = new ColorKey(() -> null);

    private PlatformLocals() {
    }
}
