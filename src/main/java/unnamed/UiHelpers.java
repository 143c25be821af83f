/*
 * Provides the app's shared button and its scrolling helpers. button resolves its defaulted
 * arguments from defaultFlags and widens the modifier when fillWidth is set. It passes
 * Buttons.button a content lambda that draws an optional spinner and then the label. scrollStateOf
 * and scrollable work as a pair: the remembered state from the first goes into the second for a
 * screen's modifier.
 */
package unnamed;

/**
 * The app's shared small composables: its button and the vertical scrolling of long screens.
 */
public abstract class UiHelpers {
    /**
     * The app's button. Arguments after text: modifier, style (null for the plain one), icon
     * (unused by the callers), enabled, loading, fillWidth and one more slot. Bits of
     * defaultFlags give the omitted ones: 0x4 modifier, 0x20 enabled (then true), 0x40 loading
     * (then false), 0x80 fillWidth (then false). A loading button does not take clicks.
     */
    public static final void button(final ResultProducer onClick, final String text, ComposableStep modifier, ButtonStyle style, Object icon, boolean enabled, boolean loading, boolean fillWidth, Object extra, ComposeScope composer, int changedFlags, int defaultFlags) {
        composer.startReplaceableGroup(-1330150512);
        // A null modifier also falls back to Dimensions.IDENTITY, even when bit 0x4 is clear.
        if ((defaultFlags & 4) != 0 || modifier == null) {
            modifier = Dimensions.IDENTITY;
        }
        if ((defaultFlags & 32) != 0) {
            enabled = true;
        }
        if ((defaultFlags & 64) != 0) {
            loading = false;
        }
        if ((defaultFlags & 128) != 0) {
            fillWidth = false;
        }
        // With fillWidth, a SizeElement is appended after the caller's modifier; otherwise the
        // modifier is used as given.
        ComposableStep sized = fillWidth ? modifier.andThen(new SizeElement(-1, -1, -1, -1, 1f, 0f)) : modifier;
        // Copied into an effectively final local so the content lambda can capture it, because
        // loading is reassigned above.
        final boolean showProgress = loading;
        // For example, enabled true with loading true passes false, so the button is disabled
        // while it shows progress.
        Buttons.button(onClick, sized, enabled && !loading, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            if (showProgress) {
                // A small spinner before the label while the action runs.
                ComposeNodes.layout(scope, new SizeElement(16, 16).andThen(new PaddingElement(0, 0, 8, 0)), null, null);
            }
            // The label is drawn after the spinner, so while loading it sits to the right of the
            // 16-unit spinner and its padding.
            Text.text(text, null, null, 0L, 0, 0, null, 0L, null, scope, 0, 510);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceableGroup(false);
    }

    /** rememberScrollState(): the scroll position of one screen, kept across recompositions. */
    public static final ScrollState scrollStateOf(ComposeScope composer) {
        return ScrollState.remember(composer);
    }

    /** verticalScroll(state, enabled) on the modifier. */
    public static final ComposableStep scrollable(ComposableStep modifier, ScrollState state, boolean enabled) {
        return ScrollState.verticalScroll(modifier, state, enabled);
    }

    /** The content of a search field's clear button: the first commit's clear icon (PreviewLambda kind 14). */
    public static final ComposableFunction2 clearButtonContent = new PreviewLambda((byte) 14);
}
