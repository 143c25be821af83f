package unnamed;

import io.ktor.http.ContentType;
import java.util.List;

/**
 * Invented name for Ktor's ContentType (type/subtype with parameters). Hands on to it; type and
 * subtype are kept as the code reads them.
 */
public final class MediaType {
    public final String type;
    public final String subtype;
    public final ContentType contentType;
    public final List parameters;

    public MediaType(String type, String subtype, List parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
        this.contentType = new ContentType(type, subtype, parameters);
    }

    /** ContentType.match: whether this type falls in pattern ("*" matches any type or subtype). */
    public boolean matches(MediaType pattern) {
        return contentType.match(pattern.contentType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaType && ((MediaType) o).contentType.equals(contentType);
    }

    @Override
    public int hashCode() {
        return contentType.hashCode();
    }

    @Override
    public String toString() {
        return contentType.toString();
    }
}
