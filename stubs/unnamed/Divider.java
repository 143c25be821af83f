package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Android Compose material's IconButton { Icon(icon, description) }: a clickable
 * 48 dp box holding the icon; the description tells the button.
 */
public final class Divider {
    private Divider() {
    }

    public static void iconButton(Object icon, String contentDescription, long tint, boolean enabled, Function0<?> onClick,
            ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1142959010);
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        ComposableStep clickable = ComposeNodes.clickable(new SizeElement(48, 48), isEnabled, onClick);
        ComposeNodes.layout(composer, clickable, new BoxMeasurePolicy(new AlignmentSpec.Bias(0f, 0f), false), (c, f) -> {
            IconView.icon(icon, contentDescription, null, tint, (ComposeScope) c, 0, 4);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /**
     * HorizontalDivider(modifier, color, thickness) with defaults: bit 1 of defaults leaves the
     * colour at its default, bit 2 the thickness (1 dp).
     */
    public static void divider(ComposableStep modifier, long color, float thickness, ComposeScope composer, int changed, int defaults) {
        // The default colour here is 0L, whereas Compose's dividers take their default colour from
        // the material theme.
        Dividers.divider(modifier, (defaults & 4) != 0 ? 1.0F : thickness, (defaults & 2) != 0 ? 0L : color, composer, changed);
    }
}
