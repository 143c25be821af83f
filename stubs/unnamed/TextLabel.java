package unnamed;

/** Stand-in for Android Compose material's Text, under the name TextLabel.show. */
public final class TextLabel {
    private TextLabel() {
    }

    public static void show(String text, ComposableStep modifier, Object style, long color, int maxLines, int overflow,
            Object fontWeight, long fontSize, Object textAlign, ComposeScope composer, int changed, int defaults) {
        Text.text(text, modifier, style, color, maxLines, overflow, fontWeight, fontSize, textAlign, composer, changed, defaults);
    }
}
