package unnamed;

/**
 * Stand-in for Android Compose's Modifier.safeDrawingPadding()-style window insets padding. The
 * stand-in host has no system bars or cut-outs, so the insets are zero and the modifier is kept.
 */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static ComposableStep insetsPadding(ComposableStep modifier) {
        return modifier == null ? Dimensions.IDENTITY : modifier;
    }

    /** materializeModifier under the name the README renderers call. */
    public static ComposableStep materialize(ComposeScope composer, ComposableStep modifier) {
        return MathUtil.materialize(composer, modifier);
    }
}
