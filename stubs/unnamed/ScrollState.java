package unnamed;

import java.util.List;

/**
 * Stand-in for Android Compose foundation's ScrollState and verticalScroll: the content is
 * measured with unbounded height and shown from the scroll offset; the offset is a state.
 */
public final class ScrollState {
    public final StateHolder2 offset = new StateHolder2(0);

    /** rememberScrollState(). */
    public static ScrollState remember(ComposeScope composer) {
        // Uses plain remember, so the offset is lost on restore; Compose's rememberScrollState
        // uses rememberSaveable.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static ComposableStep verticalScroll(ComposableStep modifier, ScrollState state, boolean enabled) {
        // Ignores enabled and adds no drag handling, unlike Compose's verticalScroll, so only
        // writes to offset scroll.
        return (modifier == null ? Dimensions.IDENTITY : modifier).andThen(new Element(state));
    }

    static final class Element implements MeasuringElement {
        final ScrollState state;

        Element(ScrollState state) {
            this.state = state;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, MeasurableChild wrapped, long constraints) {
            Measurable inner = wrapped.measure(ConstraintFactory.create(ConstraintReader.minWidth(constraints),
                    ConstraintReader.maxWidth(constraints), 0, ConstraintFactory.INFINITY));
            int maxH = ConstraintReader.maxHeight(constraints);
            int height = Math.max(ConstraintReader.minHeight(constraints), Math.min(inner.height, maxH));
            int offset = Math.max(0, Math.min((Integer) state.offset.getValue(), inner.height - height));
            return scope.layout(Math.min(inner.width, ConstraintReader.maxWidth(constraints)), height, EmptyMapping.INSTANCE, placement -> {
                PlacementScope.place((PlacementScope) placement, inner, 0, -offset);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
