/*
 * Draws one picker row as a clickable layout with eight units between its mark and its text, so a
 * click anywhere on the row calls onClick.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's one-choice row of its pickers (variant, release, text and release-channel rows that
 * ContentLambda draws): a mark for the chosen row, the title and, when given, a second line; a
 * click on the row hands on to onClick.
 */
public final class SelectableRows {
    private SelectableRows() {
    }

    public static void row(ComposableStep modifier, boolean selected, Function0 onClick, String title, String subtitle, ComposeScope composer) {
        ComposableStep base = modifier == null ? Dimensions.IDENTITY : modifier;
        // clickable wraps the full-width step, so the click target spans the row's whole width,
        // not just its text.
        ComposableStep row = ComposeNodes.clickable(base.andThen(SizeModifiers.FULL_WIDTH), true, onClick);
        ComposeNodes.layout(composer, row, new RowColumnPolicy(true, new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 1)), new AlignmentSpec.Bias(0f, 0f), 1f),
                (c, f) -> {
                    ComposeScope scope = (ComposeScope) c;
                    // The chosen row is marked with a filled circle, the others with an empty one.
                    Text.text(selected ? "\u25C9" : "\u25CB", null, null, 0L, 1, 0, null, 0L, null, scope, 0, 0);
                    // Title and subtitle share one text joined by a line break: title "v2" with
                    // subtitle "beta" shows two lines, and a null subtitle shows only the title.
                    Text.text(subtitle == null ? title : title + "\n" + subtitle, null, null, 0L, 0, 0, null, 0L, null, scope, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
