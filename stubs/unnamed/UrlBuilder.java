package unnamed;

import io.ktor.http.URLBuilder;

/** Thin hand-on to io.ktor.http.URLBuilder. */
public final class UrlBuilder {
    public final URLBuilder builder = new URLBuilder();

    public Url build() {
        return new Url(builder.build());
    }
}
