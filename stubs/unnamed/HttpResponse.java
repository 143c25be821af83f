package unnamed;

import java.io.Closeable;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Invented name for OkHttp's Response: its status code and body as fields, header by name. */
public final class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body();
    }

    /** Response.header(name): the last value of the header, or null. */
    public static String header(HttpResponse response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
