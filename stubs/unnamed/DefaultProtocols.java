package unnamed;

import java.util.List;
import okhttp3.ConnectionSpec;
import okhttp3.Protocol;

/** Invented name for OkHttpClient's companion defaults: its connection specs and protocols. */
public final class DefaultProtocols {
    public static final List<ConnectionSpec> DEFAULT_SPECS = List.of(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);

    public static final List<Protocol> DEFAULT_PROTOCOLS = List.of(Protocol.HTTP_2, Protocol.HTTP_1_1);

    private DefaultProtocols() {
    }
}
