package unnamed;

/** Thin name for OkHttp's library name (okHttpName) as the code reads it. */
public final class HttpCommons {
    public static final String libraryName = okhttp3.internal.Util.okHttpName;

    private HttpCommons() {
    }
}
