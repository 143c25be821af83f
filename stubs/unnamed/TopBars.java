package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Android Compose material's TopAppBar(title, modifier, navigationIcon, actions): a
 * 64 dp row of the navigation icon, the title taking the rest, then the actions.
 */
public final class TopBars {
    private TopBars() {
    }

    public static void topAppBar(Function2 title, ComposableStep modifier, Function2 navigationIcon, Function3 actions, ComposeScope composer) {
        composer.startReplaceableGroup(-2143011591);
        ComposableStep base = (modifier == null ? Dimensions.IDENTITY : modifier)
                .andThen(new SizeElement(-1, -1, 64, 64, 1f, 0f));
        ComposeNodes.layout(composer, base, new RowColumnPolicy(true, new EdgeArrangement((byte) 1), new AlignmentSpec.Bias(0f, 0f), 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            if (navigationIcon != null) {
                navigationIcon.invoke(inner, 0);
            }
            ComposeNodes.layout(inner, new WeightElement(1f, true).andThen(new PaddingElement(16, 0, 16, 0)), null, (c2, f2) -> {
                title.invoke(c2, 0);
                return kotlin.Unit.INSTANCE;
            });
            if (actions != null) {
                // Actions gets null as its row scope; Compose's TopAppBar hands it a RowScope.
                actions.invoke(null, inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
