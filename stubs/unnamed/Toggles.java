package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Android Compose material's Switch(checked, onCheckedChange, modifier, enabled,
 * colors): a toggleable node; a user flips it with LayoutNode.performToggle / performClick.
 */
public final class Toggles {
    private Toggles() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, ComposableStep modifier, boolean enabled, Object colors,
            ComposeScope composer, int changed) {
        composer.startReplaceableGroup(1580463220);
        ComposableStep base = (modifier == null ? Dimensions.IDENTITY : modifier).andThen(new SizeElement(52, 32));
        ComposableStep node = onCheckedChange == null ? base : ComposeNodes.toggleable(base, checked, enabled, onCheckedChange);
        // The colours are ignored and no thumb or track is drawn, unlike Compose's Switch.
        ComposeNodes.layout(composer, node, null, null);
        composer.endReplaceableGroup(false);
    }
}
