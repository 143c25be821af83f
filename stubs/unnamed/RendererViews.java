// Stand-in for an Android Compose composable that shows a content block.
package unnamed;

/** Shows the content in the caller's group with the caller's change flags. */
public final class RendererViews {
    private RendererViews() {
    }

    public static void render(Renderers content, ComposeScope composer, int changed) {
        content.invoke(composer, changed);
    }
}
