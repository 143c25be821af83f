package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Invented name for OkHttp's OkHttpClient, built from an HttpClientBuilder's settings. Like the
 * app's other clients it goes through StubRedirect.
 */
public final class HttpClient {
    public final OkHttpClient client;
    /** Ktor's requestPipeline and responsePipeline, where plugins install their interceptors. */
    public final Pipeline primaryScope = new Pipeline();
    public final Pipeline secondaryScope = new Pipeline();
    /** Ktor's client monitor: settings hooks and response events subscribed per event. */
    public final EventBus settings = new EventBus();
    public final EventBus events = new EventBus();

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(builder.followRedirects)
                .followSslRedirects(builder.followSslRedirects)
                .retryOnConnectionFailure(builder.retryOnConnectionFailure)
                .hostnameVerifier(builder.hostnameVerifier);
        for (Object interceptor : builder.interceptors) {
            b.addInterceptor((Interceptor) interceptor);
        }
        for (Object interceptor : builder.networkInterceptors) {
            b.addNetworkInterceptor((Interceptor) interceptor);
        }
        this.client = b.addInterceptor(new StubRedirect()).build();
    }

    public Call newCall(Request request) {
        return client.newCall(request);
    }

    /** Stand-in for a Ktor pipeline: interceptors kept per phase, in the order they were added. */
    public static final class Pipeline {
        public final java.util.LinkedHashMap<String, java.util.List<Object>> interceptors = new java.util.LinkedHashMap<>();

        public void intercept(String phase, Object interceptor) {
            // Any phase name is accepted and the interceptor is only stored; Ktor throws for a
            // phase the pipeline has not registered.
            interceptors.computeIfAbsent(phase, p -> new java.util.ArrayList<>()).add(interceptor);
        }
    }
}
