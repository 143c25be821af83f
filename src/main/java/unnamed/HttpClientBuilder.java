/*
 * Mutable holder of HTTP client settings whose constructor fills in defaults. Redirects and SSL
 * redirects are followed and connections are retried on failure. It also sets the platform default
 * socket factory, a default hostname verifier and pinner, and 10000 for each of the three
 * timeouts. Fields without an initializer, such as the SSL socket factory, trust manager, proxy
 * selector and cookie jar, start as null.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {

    public StateHolder stateHolder;

    public ProxySelector proxySelector;

    public Colors cookieJar;

    public SocketFactory socketFactory;

    public SSLSocketFactory sslSocketFactory;

    public X509TrustManager trustManager;

    public HostnameVerifier hostnameVerifier;

    public ConnectionPolicy certificatePinner;

    public List proxies;

    public UniversalPolicy protocols;

    public UniversalPolicy connectionSpecs;

    public StoreManager connectionPool = new StoreManager((byte) 4);

    public ConnectivityHolder dns = new ConnectivityHolder((byte) 14);

    public boolean followSslRedirects;

    public boolean followRedirects;

    public boolean retryOnConnectionFailure = true;

    public ExceptionThrower authenticator = new ExceptionThrower((byte) 21);

    public int connectTimeout;

    public int readTimeout;

    public int writeTimeout;

    public short pingInterval;

    public List eventListeners;

    /**
     * The two interceptor lists are final, so callers add to them rather than replace them.
     */
    public final ArrayList interceptors = new ArrayList<>();

    public final ArrayList networkInterceptors = new ArrayList<>();

    public UniversalPolicy minProtocol;

    public UniversalPolicy maxProtocol;

    public HttpClientBuilder() {
        // The chained assignment makes protocols and maxProtocol refer to the same NONE value.
        UniversalPolicy defaultPolicy = this.protocols = UniversalPolicy.NONE;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.connectionSpecs = UniversalPolicy.EMPTY;
        this.minProtocol = UniversalPolicy.SYSTEM;
        this.maxProtocol = defaultPolicy;
        SocketFactory factory = SocketFactory.getDefault();
        this.socketFactory = factory;
        this.eventListeners = DefaultProtocols.DEFAULT_SPECS;
        this.proxies = DefaultProtocols.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = ConnectionPolicy.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        // pingInterval is a short, so values above 32767 cannot be stored in it.
        this.pingInterval = 1024;
    }

}
