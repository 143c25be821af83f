package unnamed;

/** Stand-in for a Ktor plugin hook handler (see PluginStep): keeps source, kind. */
public final class ListHeaderStep extends PluginStep {
    public ListHeaderStep(Object source, Object continuation, byte kind) {
        super(source, kind);
    }
}
