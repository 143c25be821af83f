package unnamed;

import io.ktor.http.ContentType;

/** Thin name for Ktor's ContentType: its main type, its parameters and a copy with a charset. */
public final class MimeType {
    public final ContentType type;
    /** The main type, "text" of "text/plain". */
    public final String contentType;

    public MimeType(ContentType type) {
        this.type = type;
        this.contentType = type.getContentType();
    }

    public String parameter(String name) {
        return type.parameter(name);
    }

    public MimeType withCharset(String charsetName) {
        return new MimeType(type.withParameter("charset", charsetName));
    }
}
