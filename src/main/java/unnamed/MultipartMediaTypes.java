/*
 * Holds multipart media types built once in the static initializer, each with the multipart type,
 * a subtype and an empty parameter list; only the form-data one is kept, as FORM_DATA.
 */
package unnamed;

public abstract class MultipartMediaTypes {
    public static final MediaType FORM_DATA;

    static {
        new MediaType("multipart", "*", EmptyList.INSTANCE);
        new MediaType("multipart", "mixed", EmptyList.INSTANCE);
        new MediaType("multipart", "alternative", EmptyList.INSTANCE);
        new MediaType("multipart", "related", EmptyList.INSTANCE);
        FORM_DATA = new MediaType("multipart", "form-data", EmptyList.INSTANCE);
        new MediaType("multipart", "signed", EmptyList.INSTANCE);
        new MediaType("multipart", "encrypted", EmptyList.INSTANCE);
        new MediaType("multipart", "byteranges", EmptyList.INSTANCE);
    }
}
