package unnamed;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in plumbing: points the app's HTTP clients at the local StubServer, which stands in for
 * the module site and the translation services (they can't be reached here). The URLs in the
 * code stay as written. When the system property {@code lspstore.stub.url} is set (for example
 * http://127.0.0.1:8080), a request for https://HOST/PATH?QUERY goes to
 * ${lspstore.stub.url}/HOST/PATH?QUERY instead. Plain http:// requests (such as a LibreTranslate
 * URL set to the stub itself) and every request while the property is unset pass unchanged.
 * The property is read per request, so it may be set after a client was built.
 */
public final class StubRedirect implements Interceptor {
    public static final String PROPERTY = "lspstore.stub.url";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = redirect(request.url(), System.getProperty(PROPERTY));
        if (target == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(target).build());
    }

    /** The stub URL for url, or null when url stays as it is. */
    public static HttpUrl redirect(HttpUrl url, String stubBase) {
        if (stubBase == null || stubBase.isBlank() || !url.isHttps()) {
            return null;
        }
        HttpUrl base = HttpUrl.parse(stubBase.trim());
        if (base == null) {
            throw new IllegalArgumentException(PROPERTY + " is no http(s) URL: " + stubBase);
        }
        HttpUrl.Builder builder = base.newBuilder();
        // The stub's own path (if any) comes first, then the host, then the original path.
        String basePath = base.encodedPath();
        builder.encodedPath((basePath.endsWith("/") ? basePath : basePath + "/") + url.host() + url.encodedPath());
        builder.encodedQuery(url.encodedQuery());
        builder.encodedFragment(url.encodedFragment());
        return builder.build();
    }
}
