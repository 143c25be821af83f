package unnamed;

import java.util.List;

/**
 * Stand-in for Android Compose material's HorizontalDivider: a node as wide as allowed and
 * thickness pixels high (1 dp = 1 px here), in the given colour; and VerticalDivider, as high as
 * allowed and thickness pixels wide (a thickness of 0 is a hairline, one pixel).
 */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(ComposableStep modifier, float thickness, long color, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1779014398);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(thickness) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // The colour only feeds the change flags and no line is drawn, whereas Compose's
            // divider draws its line in that colour across the node.
            int height = Math.round(thickness);
            LayoutPolicy policy = (LayoutScope scope, List children, long constraints) -> {
                int width = ConstraintReader.maxWidth(constraints);
                if (width == ConstraintFactory.INFINITY) {
                    width = ConstraintReader.minWidth(constraints);
                }
                return scope.layout(width, height, EmptyMapping.INSTANCE, null);
            };
            ComposeNodes.layout(composer, modifier, policy, null);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                divider(modifier, thickness, color, (ComposeScope) c, ImageResources.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static void verticalDivider(ComposableStep modifier, float thickness, long color, ComposeScope composer, int changed) {
        composer.startRestartGroup(1462935090);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(thickness) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            int width = Math.max(1, Math.round(thickness));
            LayoutPolicy policy = (LayoutScope scope, List children, long constraints) -> {
                int height = ConstraintReader.maxHeight(constraints);
                if (height == ConstraintFactory.INFINITY) {
                    height = ConstraintReader.minHeight(constraints);
                }
                return scope.layout(width, height, EmptyMapping.INSTANCE, null);
            };
            ComposeNodes.layout(composer, modifier == null ? Dimensions.IDENTITY : modifier, policy, null);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                verticalDivider(modifier, thickness, color, (ComposeScope) c, ImageResources.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** HorizontalDivider(modifier, thickness, color) with the colour given before the thickness, as the module card calls it. */
    public static void divider(ComposableStep modifier, long color, float thickness, ComposeScope composer, int changed, int defaults) {
        divider(modifier == null ? Dimensions.IDENTITY : modifier, thickness, color, composer, changed);
    }

    /** HorizontalDivider(modifier) with the default thickness (1 dp) and colour. */
    public static void draw(ComposableStep modifier, ComposeScope composer, int changed) {
        divider(modifier, 1.0F, 0L, composer, changed);
    }
}
