package unnamed;

/** Stand-in for a Ktor plugin hook handler (see PluginStep): keeps supportsTls, kind. */
public final class CacheControlStep extends PluginStep {
    public CacheControlStep(boolean supportsTls, Object continuation, byte kind) {
        super(supportsTls, kind);
    }
}
