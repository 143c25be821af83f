package unnamed;

/**
 * R8-merged holder of Android Compose layout and material calls; here the loading screen the
 * navigation shows before the settings are known: a box filling the modifier with an indeterminate
 * CircularProgressIndicator at its centre (a 48 dp node described as in progress).
 */
public final class Theming {
    private Theming() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints): a box's measure policy. */
    public static BoxMeasurePolicy remember(AlignmentSpec alignment, boolean propagateMinConstraints) {
        // Builds a new policy on every call; Compose's version remembers or caches it instead.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void showLoading(ComposableStep modifier, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier, null, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            ComposableStep indicator = ComposeNodes.contentDescription(new SizeElement(48, 48), "In progress");
            // The indicator is only a sized, described node with no drawing; Compose's
            // CircularProgressIndicator draws a spinning arc.
            ComposeNodes.layout(inner, new LayoutFlags(new AlignmentSpec.Bias(0f, 0f), false).andThen(indicator), null, (c2, f2) -> kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** rememberBoxMeasurePolicy under the name the module card calls, typed as the card types it. */
    public static CanvasIntrinsics boxMeasurePolicy(AlignmentKey alignment, boolean propagateMinConstraints) {
        return remember((AlignmentSpec) alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a node the modifier sizes and draws. */
    public static void box(ComposableStep modifier, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier, null, null);
    }

    /** Spacer(modifier): an empty node the modifier sizes. */
    public static void spacer(ComposableStep modifier, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier, null, null);
    }

    /** rememberBoxMeasurePolicy under the name the README renderers call. */
    public static LayoutPolicy boxPolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        return remember(alignment, propagateMinConstraints);
    }

    /** Spacer(modifier)/Box(modifier) with no content: a node taking the modifier's size. */
    public static void render(ComposableStep modifier, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier, null, null);
    }

    /** maybeCachedBoxMeasurePolicy under the name PreviewLambda calls. */
    public static BoxMeasurePolicy localValue(AlignmentSpec alignment, boolean propagateMinConstraints) {
        return remember(alignment, propagateMinConstraints);
    }
}
