package unnamed;

import java.util.List;

/**
 * Stand-in for a Ktor plugin config (TaskDispatcher tag 3): the TLS versions and cipher suites it
 * lists and whether TLS is supported.
 */
public final class ConnectionSpec {
    public List tlsVersions;
    public List cipherSuites;
    public boolean supportsTls;
}
