package unnamed;

/** Stand-in for Android Compose's size modifiers: Modifier.fillMaxSize(), fillMaxWidth(), widthIn(). */
public final class SizeModifiers {
    private static final int ANY = Integer.MAX_VALUE;
    public static final FillElement fillMaxSize = new FillElement(1f, 1f);
    public static final FillElement fillMaxWidth = new FillElement(1f, 0f);
    public static final FillElement fillMaxHeight = new FillElement(0f, 1f);

    /** Modifier.height(dp): exactly that height, one pixel a dp. */
    public static ComposableStep height(ComposableStep modifier, float height) {
        int h = Math.round(height);
        return modifier.andThen(new SizeElement(-1, -1, h, h, 0f, 0f));
    }

    /** Modifier.width(dp): exactly that width, one pixel a dp. */
    public static ComposableStep width(ComposableStep modifier, float width) {
        int w = Math.round(width);
        return modifier.andThen(new SizeElement(w, w, -1, -1, 0f, 0f));
    }
    /** fillMaxSize and fillMaxWidth under the other names the code calls them by. */
    public static final ComposableStep FULL_SIZE = fillMaxSize;
    public static final ComposableStep FULL_WIDTH = fillMaxWidth;

    private SizeModifiers() {
    }

    /** Modifier.widthIn(min, max) with defaults: bit 0 of mask leaves min unset, bit 1 max. */
    public static ComposableStep constrainWidth(ComposableStep modifier, float min, float max, int mask) {
        int lo = (mask & 1) != 0 ? 0 : Math.round(min);
        int hi = (mask & 2) != 0 ? ANY : Math.round(max);
        return (modifier == null ? Dimensions.IDENTITY : modifier).andThen(new SizeElement(lo, hi, 0, ANY, 0f, 0f));
    }

    /** Modifier.size(size): exactly size x size (dp taken as px, as elsewhere here). */
    public static ComposableStep size(ComposableStep modifier, float size) {
        int px = Math.round(size);
        return (modifier == null ? Dimensions.IDENTITY : modifier).andThen(new SizeElement(px, px));
    }

    /** Modifier.fillMaxWidth() under the name the module card reads, typed as it types it. */
    public static final FillModifier FILL_MAX_WIDTH = fillMaxWidth;

    /** Modifier.wrapContentSize(): the content keeps its own size inside the space given (no constraint of its own here). */
    public static ComposableStep wrapContent(ComposableStep modifier) {
        return modifier;
    }

    /** fillMaxWidth() / fillMaxHeight() under the names the README renderers read. */
    public static final FillModifier fillWidth = fillMaxWidth;
    public static final ComposableStep fillHeight = fillMaxHeight;

    /** Modifier.widthIn(min, max) and heightIn(min, max); bit 1 of mask leaves min unset. */
    public static ComposableStep widthRange(ComposableStep modifier, float min, float max, int mask) {
        // mask is ignored, so both bounds always apply (dp as px); Compose's widthIn leaves a
        // defaulted bound unspecified.
        return modifier.andThen(new SizeElement(Math.round(min), Math.round(max), 0, Integer.MAX_VALUE, 0f, 0f));
    }

    public static ComposableStep heightRange(ComposableStep modifier, float min, float max, int mask) {
        // mask is ignored here too, so both height bounds always apply, unlike Compose's heightIn
        // with defaults.
        return modifier.andThen(new SizeElement(0, Integer.MAX_VALUE, Math.round(min), Math.round(max), 0f, 0f));
    }

    /** fillMaxWidth under the name the settings fields use for their modifier. */
    public static final ComposableStep DEFAULT = fillMaxWidth;

    /** The empty modifier (Modifier companion), under the name the code reads it by. */
    public static final ComposableStep BASE = Dimensions.IDENTITY;

    /** fillMaxWidth under the name PlaybackControls reads. */
    public static final ComposableStep FILL = fillMaxWidth;

    /** The empty modifier under the name PreviewLambda starts a chain from. */
    public static final ComposableStep INSTANCE = Dimensions.IDENTITY;

    /** A square gap of value dp (a spacer's size), under the name PreviewLambda calls. */
    public static ComposableStep padding(ComposableStep modifier, float value) {
        // Compose's Modifier.padding insets the content by value on each side; here the node is
        // instead sized value x value.
        return size(modifier, value);
    }

    /** fillMaxSize under the names the updates screen and its scaffold body read. */
    public static final ComposableStep fillSize = fillMaxSize;
    public static final ComposableStep FILL_SIZE = fillMaxSize;
}
