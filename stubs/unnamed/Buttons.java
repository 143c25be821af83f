package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Android Compose material's Button(onClick, modifier, enabled) { content }: a
 * clickable row at least 40 dp high holding the content.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Function0<?> onClick, ComposableStep modifier, boolean enabled, Function2 content, ComposeScope composer) {
        composer.startReplaceableGroup(-1036585220);
        ComposableStep base = modifier == null ? Dimensions.IDENTITY : modifier;
        // No surface, shape or colours are drawn here; Material's Button puts the row inside a
        // Surface.
        ComposableStep clickable = ComposeNodes.clickable(base, enabled, onClick)
                .andThen(new SizeElement(58, -1, 40, -1, 0f, 0f))
                .andThen(new PaddingElement(24, 10, 24, 10));
        ComposeNodes.layout(composer, clickable, new RowColumnPolicy(true, new EdgeArrangement((byte) 1), new AlignmentSpec.Bias(0f, 0f), 1f), (c, f) -> {
            content.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
