package unnamed;

import javax.net.ssl.HostnameVerifier;
import okhttp3.internal.tls.OkHostnameVerifier;

/** Invented name for OkHttp's OkHostnameVerifier, the client's default host name check. */
public final class DefaultHostnameVerifier {
    public static final HostnameVerifier INSTANCE = OkHostnameVerifier.INSTANCE;

    private DefaultHostnameVerifier() {
    }
}
