package unnamed;

/** Stand-in for a Ktor plugin hook handler (see PluginStep): keeps configure, kind. */
public final class EncodingStep extends PluginStep {
    public EncodingStep(Object configure, byte kind) {
        super(configure, kind);
    }
}
