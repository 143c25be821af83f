package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for androidx.navigation.compose: composable(route) { } adds a destination to a graph
 * builder; NavHost shows the destination of the back stack's top entry and recomposes when the
 * controller navigates.
 */
public final class NavComposables {
    private NavComposables() {
    }

    /**
     * Adds a destination. content is invoke(composer, changed), invoke(entry, composer, changed)
     * when it wants its back stack entry, or invoke(animatedScope, entry, composer, changed). Arguments come from the route pattern.
     */
    public static void composable(NavGraphBuilder builder, String route, List arguments, Object content, int defaults) {
        // The arguments list is dropped here, while navigation-compose attaches it to the
        // destination.
        builder.graph.nodes.add(new NavDestination(route, content));
    }

    /** NavHost(navController, startDestination, modifier) { graph }. */
    public static void navHost(Navigator navigator, String startRoute, ComposableStep modifier, Function1<NavGraphBuilder, ?> graphBuilder, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1457451924);
        // The graph is built once and kept; navigation-compose rebuilds it when the start route or
        // builder changes, so such changes are ignored here.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            NavGraphBuilder builder = new NavGraphBuilder(startRoute);
            graphBuilder.invoke(builder);
            remembered = builder.graph;
            composer.updateRememberedValue(remembered);
        }
        if (!navigator.impl.hasGraph()) {
            navigator.impl.setGraph((NavGraph) remembered);
        }
        // Back pops the back stack while the host is shown (the controller's back callback).
        Object registration = composer.rememberedValue();
        if (registration == ComposerSentinels.EMPTY) {
            LocalMap locals = composer.currentLocalMap();
            registration = new BackRegistration(locals.contains(AndroidLocals.LocalContext) ? locals.get(AndroidLocals.LocalContext) : null, navigator);
            composer.updateRememberedValue(registration);
        }
        BackStackEntry entry = (BackStackEntry) navigator.impl.current.getValue();
        ComposeNodes.layout(composer, modifier, null, (ComposableFunction2) (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            if (entry != null) {
                // One group per entry route, so each destination keeps its own remembered state.
                inner.startMovableGroup(-1014858715, entry.route);
                show(entry, inner);
                inner.endGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                navHost(navigator, startRoute, modifier, graphBuilder, (ComposeScope) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Adds the controller's back callback to the activity while the host is in the composition. */
    static final class BackRegistration implements RememberObserver {
        final Object context;
        final Function0<Boolean> callback;

        BackRegistration(Object context, Navigator navigator) {
            this.context = context;
            this.callback = navigator::popBackStack;
        }

        @Override
        public void onRemembered() {
            if (context instanceof BaseComponentActivity) {
                ((BaseComponentActivity) context).addBackCallback(callback);
            }
        }

        @Override
        public void onForgotten() {
            if (context instanceof BaseComponentActivity) {
                ((BaseComponentActivity) context).removeBackCallback(callback);
            }
        }
    }

    private static void show(BackStackEntry entry, ComposeScope composer) {
        Object content = entry.destination.content;
        Object shape = content instanceof ComposableBlock ? ((ComposableBlock) content).wrapped() : content;
        // Unlike navigation-compose, there is no transition, and a four-argument destination gets
        // null where it would get an animated scope.
        if (shape instanceof Function4) {
            ((Function4) content).invoke(null, entry, composer, 0);
        } else if (shape instanceof Function3) {
            ((Function3) content).invoke(entry, composer, 0);
        } else if (shape instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
