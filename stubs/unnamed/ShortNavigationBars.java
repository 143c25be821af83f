package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Android Compose material3's ShortNavigationBar and ShortNavigationBarItem: a row
 * as wide as allowed (tagged with the test tag as its description) holding the items, each a
 * selectable column of its icon and label that runs onClick when clicked.
 */
public final class ShortNavigationBars {
    private ShortNavigationBars() {
    }

    public static void bar(String testTag, ComposableStep modifier, ComposableFunction2 items, ComposeScope composer) {
        ComposableStep base = (modifier == null ? Dimensions.IDENTITY : modifier).andThen(SizeModifiers.fillMaxWidth)
                .andThen(new SizeElement(-1, -1, 64, -1, 0f, 0f));
        // The test tag becomes the row's content description here; material3's ShortNavigationBar
        // takes no test tag.
        ComposeNodes.layout(composer, ComposeNodes.contentDescription(base, testTag),
                new RowColumnPolicy(true, new EdgeArrangement((byte) 1), new AlignmentSpec.Bias(0f, 0f), 1f), items);
    }

    public static void item(boolean selected, Function0<?> onClick, VectorIcon icon, String label, ThemeValues colors, ComposeScope composer) {
        SemanticsElement selectable = new SemanticsElement();
        selectable.onClick = onClick;
        selectable.checked = selected;
        ComposableStep itemModifier = new WeightElement(1f, true).andThen(selectable);
        ComposeNodes.layout(composer, itemModifier, new RowColumnPolicy(false, new EdgeArrangement((byte) 1), new AlignmentSpec.Bias(0f, 0f), 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            long tint = selected ? colors.selectedIconColor : colors.unselectedIconColor;
            // The label below names the item, so the icon needs no description.
            IconView.icon(icon, null, null, tint, inner, 0, 8);
            Text.text(label, null, null, selected ? colors.selectedTextColor : colors.unselectedTextColor, 1, 2, null, 0L, null, inner, 0, 494);
            return kotlin.Unit.INSTANCE;
        });
    }
}
