/*
 * Draws the segmented picker inside a replaceable group: a layout with one button per item, spaced
 * four units apart, where each button's click calls onSelect with that item's position.
 */
package unnamed;

import java.util.List;

/**
 * The app's segmented picker: one button per OptionItem in a row; the selected one is marked and a
 * click hands its index to onSelect. An index outside the list marks none.
 */
public final class SegmentedControls {
    private SegmentedControls() {
    }

    public static void segmentedControl(List items, int selectedIndex, Converter onSelect, ComposableStep modifier, Object colors,
            ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1812343790);
        // Without a caller's modifier, the picker spans its parent's width.
        ComposableStep base = modifier == null ? SizeModifiers.FULL_WIDTH : modifier;
        ComposeNodes.layout(composer, base,
                new RowColumnPolicy(true, new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 1)), new AlignmentSpec.Bias(0f, 0f), 1f),
                (c, f) -> {
                    ComposeScope scope = (ComposeScope) c;
                    for (int i = 0; i < items.size(); i++) {
                        // A fresh copy on each pass gives the click lambda a fixed value, so each
                        // button reports its own position.
                        int index = i;
                        String label = ((OptionItem) items.get(i)).label;
                        // For example, labels A and B with selectedIndex 1 give "A", then the
                        // mark, a space and "B".
                        UiHelpers.button(() -> onSelect.invoke(index), i == selectedIndex ? "\u2713 " + label : label, null, null, null, true,
                                false, false, null, scope, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceableGroup(false);
    }
}
