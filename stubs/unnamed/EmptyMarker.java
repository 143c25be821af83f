package unnamed;

/**
 * Stand-in for Android Compose's Composer.Empty: the value rememberedValue() gives for a slot
 * that holds nothing yet. R8-merged with a Ktor hook name (KEY).
 */
public final class EmptyMarker {
    /** Ktor's hook for a response body's charset (a plugin builder's transformResponseBody). */
    public static final String KEY = "transformResponseBody";

    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
