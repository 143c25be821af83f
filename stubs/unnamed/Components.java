package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Android Compose material's TextButton with a text label: a clickable row holding
 * the text. Argument order as the code calls it: onClick, text, modifier, style, size, enabled,
 * then two flags and a slot that draw nothing here.
 */
public final class Components {
    private Components() {
    }

    public static void textButton(Object onClick, String text, ComposableStep modifier, Object style, Object size,
            boolean enabled, boolean flag2, boolean flag3, Object extra, ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(1590734370);
        boolean isEnabled = (defaults & 32) != 0 || enabled;
        ComposableStep base = modifier == null ? Dimensions.IDENTITY : modifier;
        ComposableStep clickable = ComposeNodes.clickable(base, isEnabled, (Function0<?>) onClick);
        ComposeNodes.layout(composer, clickable, new RowColumnPolicy(true, new EdgeArrangement((byte) 1), null, 1f),
                (c, f) -> {
                    ComposeNodes.text((ComposeScope) c, new PaddingElement(12, 8, 12, 8), text);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceableGroup(false);
    }

    /** Modifier.verticalScroll(state, enabled), under the name the settings screen calls it by. */
    public static ComposableStep scrollable(ComposableStep modifier, ScrollState state, boolean enabled) {
        return ScrollState.verticalScroll(modifier, state, enabled);
    }
}
