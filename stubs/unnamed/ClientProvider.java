// Stand-in for the image loader's HTTP client provider (image-loading library glue).
package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/** Makes the image loader's OkHttp client, which goes through StubRedirect like the app's others. */
public final class ClientProvider implements Function0 {
    public final byte kind;

    public ClientProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new OkHttpClient.Builder().addInterceptor(new StubRedirect()).build();
    }
}
