package unnamed;

/**
 * Stand-in for Android Compose's Composer.Empty: the value rememberedValue() gives for a slot
 * that holds nothing yet.
 */
public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
