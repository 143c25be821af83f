package unnamed;

/** Stand-in for Android Compose's rememberComposableLambda, under the name the code calls. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock remember(int key, Object block, ComposeScope composer) {
        return ComposeEffects.rememberLambda(key, block, composer);
    }
}
