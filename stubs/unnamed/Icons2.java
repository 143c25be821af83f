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
}
