package unnamed;

/** Stand-in for Android Compose's Modifier.alpha: only changes how the content is drawn, and this host draws nothing, so the layout is the modifier's. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifiers alpha(ComposableStep modifier, float alpha) {
        return Modifiers.of(modifier);
    }
}
