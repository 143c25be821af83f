package unnamed;

/** Stand-in for a Ktor plugin hook handler (see PluginStep): keeps charset. */
public final class CharsetHeader extends PluginStep {
    public CharsetHeader(java.nio.charset.Charset charset, Object continuation) {
        super(charset);
    }
}
