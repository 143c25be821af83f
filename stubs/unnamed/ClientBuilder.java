package unnamed;

import java.util.ArrayList;

/** Stand-in for Ktor's HttpClientEngineConfig as a config block gets it: the options installed. */
public final class ClientBuilder {
    public final ArrayList<Object> installed = new ArrayList<>();
}
