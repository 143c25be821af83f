// Stand-in until the first-commit src/main/java/unnamed/HttpClientBuilder.java (OkHttp's client
// builder under an invented name; still in pending-sources.txt) compiles: only what ApkDownloader
// sets. Delete this file when that one comes in.
package unnamed;

import java.util.ArrayList;

/** Client settings: timeouts in milliseconds (10 s unless set) and extra interceptors. */
public final class HttpClientBuilder {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public final ArrayList interceptors = new ArrayList<>();
}
