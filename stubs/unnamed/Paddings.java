package unnamed;

/** Stand-in for Android Compose's Modifier.padding(start, top, end, bottom) under the name the module card calls (PaddingModifiers.paddingEach). */
public final class Paddings {
    private Paddings() {
    }

    /** Bits of mask mark the sides left at their default 0 (1 start, 2 top, 4 end, 8 bottom). */
    public static Modifiers padding(ComposableStep modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.of(PaddingModifiers.paddingEach(modifier, start, top, end, bottom, mask));
    }
}
