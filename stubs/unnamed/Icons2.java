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
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, ...) { content }: the items in
     * a row by the horizontal arrangement (this host does not wrap them onto further lines).
     */
    public static void flowRow(ComposableStep modifier, ArrangementSpec horizontal, ArrangementSpec vertical, Object unused, int maxItemsInEachRow, int maxLines,
            ComposableContent2 content, ComposeScope composer, int changed, int defaults) {
        ComposeNodes.layout(composer, modifier, new RowPolicy(horizontal, UniversalPolicy.TOP_BIAS), (c, f) -> content.invoke(null, c, 0));
    }
}
