package unnamed;

/** Stand-in for a Ktor plugin hook handler (see PluginStep): keeps client. */
public final class ClientStep extends PluginStep {
    public ClientStep(HttpClient client, Object continuation) {
        super(client);
    }
}
