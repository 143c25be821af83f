package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.navigation.compose's NavHost as the code calls it (R8 baked the start
 * destination "home" into this copy): navController, modifier, content alignment, the four
 * enter/exit transitions (no animation here) and the graph builder.
 */
public final class Icons2 {
    private Icons2() {
    }

    public static void navigationBar(Navigator navController, ComposableStep modifier, Object contentAlignment,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
            Function1 builder, ComposeScope composer, int changed) {
        NavComposables.navHost(navController, "home", modifier, builder, composer, changed);
    }

    /**
     * Stand-in for Android Compose foundation's FlowRow(modifier, horizontalArrangement,
     * verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content): the
     * content's children laid out in wrapping lines; the content gets the row scope.
     */
    public static void flowRow(ComposableStep modifier, ArrangementSpec horizontal, ArrangementSpec vertical, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, ComposableContent2 content, ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(1098475987);
        // maxLines and itemAlignment are not passed on here, unlike Compose's FlowRow, which
        // honours both.
        ComposeNodes.layout(composer, modifier, new FlowRowPolicy(horizontal, vertical, maxItemsInEachRow),
                (c, f) -> content.invoke(RowScope.INSTANCE, c, 6));
        composer.endReplaceableGroup(false);
    }

    /** kotlin's Int.coerceIn(minimumValue, maximumValue). */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    private static VectorIcon moreIcon;

    /** Stand-in for material-icons' Filled.MoreVert (its name only). */
    public static VectorIcon getIcon() {
        if (moreIcon == null) {
            moreIcon = VectorIcons.named("Filled.MoreVert");
        }
        return moreIcon;
    }
}
