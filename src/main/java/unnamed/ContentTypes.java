/*
 * Builds media types for several text subtypes, each with an empty parameter list. Only text/plain
 * is kept, in PLAIN_TEXT; the others are created and dropped during class initialization.
 */
package unnamed;

public abstract class ContentTypes {
    public static final MediaType PLAIN_TEXT;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        new MediaType("text", "*", emptyList);
        PLAIN_TEXT = new MediaType("text", "plain", emptyList);
        new MediaType("text", "css", emptyList);
        new MediaType("text", "csv", emptyList);
        new MediaType("text", "html", emptyList);
        new MediaType("text", "javascript", emptyList);
        new MediaType("text", "vcard", emptyList);
        new MediaType("text", "xml", emptyList);
        new MediaType("text", "event-stream", emptyList);
    }
}
