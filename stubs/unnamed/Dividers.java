package unnamed;

import java.util.List;

/**
 * Stand-in for Android Compose material's HorizontalDivider: a node as wide as allowed and
 * thickness pixels high (1 dp = 1 px here), in the given colour.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(ComposableStep modifier, float thickness, long color, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1779014398);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(thickness) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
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
}
