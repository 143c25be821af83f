package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Android Compose's LazyVerticalStaggeredGrid. The host lays items out in one lane,
 * in order, like a lazy column: content adds the items to a LazyListScope.
 */
public final class StaggeredGrid {
    private StaggeredGrid() {
    }

    public static void verticalGrid(ColumnSpec columns, ComposableStep modifier, Object state, ContentScope contentPadding,
            float verticalItemSpacing, ArrangementSpec horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscroll, Converter content, ComposeScope composer, int changed, int defaults) {
        // Unlike the real grid, this ignores columns, state, padding, spacing and scrolling.
        LazyListScope.column(modifier, (Function1) content, composer, changed);
    }
}
