package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8-merged holder; the members here are kotlin's Intrinsics.areEqual (null-safe equals). */
public final class Icons3 {
    private Icons3() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The same null-safe equals under its second merged name. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The same null-safe equals under a third merged name. */
    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Throws kotlin's UninitializedPropertyAccessException for a lateinit property read early. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Route equality (Intrinsics.areEqual of two route strings, either may be null). */
    public static boolean sameRoute(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    private static VectorIcon hiddenIcon;

    /**
     * Stand-in for Android Compose material3's DropdownMenuItem as the menus call it: a clickable
     * row (none without onClick) at least 48 dp high showing the leading icon's name and the text.
     * Colour, enabled state and padding arguments are not modelled; a row without onClick is
     * shown disabled.
     */
    public static void menuItem(VectorIcon icon, String text, long color, boolean unused, float elevation, boolean unused2,
            int maxLines, Clock onClick, ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1564312236);
        ComposableStep row = onClick == null ? Dimensions.IDENTITY : ComposeNodes.clickable(Dimensions.IDENTITY, true, onClick);
        row = row.andThen(SizeModifiers.fillMaxWidth).andThen(new SizeElement(-1, -1, 48, -1, 0f, 0f)).andThen(new PaddingElement(12, 0, 12, 0));
        ComposeNodes.layout(composer, row, new RowColumnPolicy(true, Arrangements.start, new AlignmentSpec.Bias(0f, 0f), 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            if (icon != null) {
                ComposeNodes.text(inner, ComposeNodes.contentDescription(Dimensions.IDENTITY, icon.name), "");
            }
            ComposeNodes.text(inner, Dimensions.IDENTITY, text);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /** Stand-in for material-icons' Outlined.VisibilityOff (its name only; this host draws no paths). */
    public static VectorIcon hideIcon() {
        if (hiddenIcon == null) {
            hiddenIcon = new VectorIconBuilder("Outlined.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return hiddenIcon;
    }

    /** Canvas(modifier, onDraw): a node of the modifier's size; the host does not draw, so onDraw never runs. */
    public static void draw(ComposableStep modifier, Converter onDraw, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier, null, null);
    }

    private static VectorIcon repeatIcon;

    /** Stand-in for material-icons' Filled.Repeat (its name only). */
    public static VectorIcon getRepeatIcon() {
        if (repeatIcon == null) {
            repeatIcon = VectorIcons.named("Filled.Repeat");
        }
        return repeatIcon;
    }

    private static VectorIcon updateIcon;

    /** Stand-in for material-icons' Filled.Update (its name only). */
    public static VectorIcon getIcon() {
        if (updateIcon == null) {
            updateIcon = VectorIcons.named("Filled.Update");
        }
        return updateIcon;
    }

    /** Icon(spec.icon, spec.description, tint = spec.tint), R8-merged here. */
    public static void draw(IconSpec spec, ComposeScope composer, int changed) {
        IconViews.icon(spec.icon, spec.description, null, spec.tint, composer, 0, 0);
    }
}
