package unnamed;

import java.util.List;

/**
 * Stand-in for Android Compose's Canvas(modifier, onDraw): a node sized by its modifier alone.
 * This host draws no pixels, so onDraw is kept but not run.
 */
public final class ItemRow {
    private ItemRow() {
    }

    public static void render(ComposableStep modifier, Converter onDraw, ComposeScope composer, int changed) {
        LayoutPolicy policy = (LayoutScope scope, List children, long constraints) ->
                scope.layout(ConstraintReader.minWidth(constraints), ConstraintReader.minHeight(constraints), EmptyMapping.INSTANCE, null);
        ComposeNodes.layout(composer, modifier, policy, null);
    }
}
