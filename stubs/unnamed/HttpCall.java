package unnamed;

import java.io.IOException;
import okhttp3.Call;

/** Invented name for OkHttp's Call: execute runs the request and gives its response. */
public final class HttpCall {
    public final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
