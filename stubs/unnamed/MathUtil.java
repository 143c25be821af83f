package unnamed;

/** Stand-in name for Android Compose's materializeModifier (see ComposeNodes.materialize). */
public final class MathUtil {
    private MathUtil() {
    }

    public static ComposableStep materialize(ComposeScope composer, ComposableStep modifier) {
        return ComposeNodes.materialize(composer, modifier);
    }
}
