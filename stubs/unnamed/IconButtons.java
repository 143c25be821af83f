package unnamed;

/** Stand-in for material IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(int changed, ComposeScope composer, ResultProducer onClick, ComposableFunction2 content,
            ComposableStep modifier, Object colors, Object interactionSource, boolean enabled) {
        // enabled, colors and interactionSource are ignored here, unlike material's IconButton.
        Buttons.button(onClick, modifier == null ? Dimensions.IDENTITY : modifier, true, content, composer);
    }
}
