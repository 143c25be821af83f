package unnamed;

/**
 * Stand-in for Android Compose foundation's rememberScrollState and Modifier.horizontalScroll as
 * the code calls them: the content is measured with unbounded width and shown from the scroll
 * offset (a state).
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** rememberScrollState(). */
    public static ScrollState density(ComposeScope composer) {
        return ScrollState.remember(composer);
    }

    /** Modifier.horizontalScroll(state, enabled). */
    public static ComposableStep applySize(ComposableStep modifier, ScrollState state, boolean enabled) {
        // Unlike Compose, enabled is ignored and no scroll gesture or clipping is added; only the
        // state's offset shifts the content.
        return (modifier == null ? Dimensions.IDENTITY : modifier).andThen(new HorizontalScroll(state));
    }

    static final class HorizontalScroll implements MeasuringElement {
        final ScrollState state;

        HorizontalScroll(ScrollState state) {
            this.state = state;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, MeasurableChild wrapped, long constraints) {
            Measurable inner = wrapped.measure(ConstraintFactory.create(0, ConstraintFactory.INFINITY, ConstraintReader.minHeight(constraints),
                    ConstraintReader.maxHeight(constraints)));
            int maxW = ConstraintReader.maxWidth(constraints);
            int width = Math.max(ConstraintReader.minWidth(constraints), Math.min(inner.width, maxW));
            int offset = Math.max(0, Math.min((Integer) state.offset.getValue(), inner.width - width));
            return scope.layout(width, Math.min(inner.height, ConstraintReader.maxHeight(constraints)), EmptyMapping.INSTANCE, placement -> {
                PlacementScope.place((PlacementScope) placement, inner, -offset, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
