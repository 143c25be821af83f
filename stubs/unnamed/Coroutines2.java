package unnamed;

/**
 * Stand-in for Android Compose's CompositionLocalProvider, under the merged name the code calls:
 * runs content with the given local values in effect.
 */
public final class Coroutines2 {
    private Coroutines2() {
    }

    public static void provideLocal(ProvidedLocal value, ComposableFunction2 content, ComposeScope composer, int changed) {
        composer.startProviders(new ProvidedLocal[] {value});
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
