package unnamed;

/** Stand-in for Ktor's ContentTypeMatcher: whether a content type counts as JSON. */
public interface ContentTypeMatcher {
    boolean isJsonContentType(MediaType contentType);
}
