package unnamed;

/** Stand-in for a composable that runs content with renderer as its receiver. */
public final class RendererHost {
    private RendererHost() {
    }

    public static void provide(Renderer renderer, ComposableContent2 content, ComposeScope composer, int changed) {
        content.call(renderer, composer, 0);
    }
}
