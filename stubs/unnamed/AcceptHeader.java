package unnamed;

/** Stand-in for a Ktor plugin hook handler (see PluginStep): keeps header, charset. */
public final class AcceptHeader extends PluginStep {
    public AcceptHeader(String header, java.nio.charset.Charset charset, Object continuation) {
        super(header, charset);
    }
}
