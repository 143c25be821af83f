package unnamed;

/** Thin hand-on to io.ktor.http.Url; value is its text form. */
public final class Url {
    public final io.ktor.http.Url url;
    public final String value;

    public Url(io.ktor.http.Url url) {
        this.url = url;
        this.value = url.toString();
    }
}
