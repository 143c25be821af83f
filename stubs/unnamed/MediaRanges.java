package unnamed;

/** Invented name for Ktor's ContentType.Any (any type, any subtype) as a MediaType. */
public final class MediaRanges {
    public static final MediaType ANY = new MediaType("*", "*", EmptyList.INSTANCE);

    private MediaRanges() {
    }
}
