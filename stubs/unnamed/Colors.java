// Stand-in until the first-commit src/main/java/unnamed/Colors.java (still in pending-sources.txt,
// an R8-merged abstract class) compiles: only the type HttpClientBuilder's cookie jar field
// names, and composableLambda and rectangleShape that ContentBlock and ItemRenderers call (the real
// Colors has composableLambda; it needs rectangleShape added). Delete this file when that one
// comes in.
package unnamed;

/** The type of a client builder's cookie jar (never set: OkHttp's default has no cookies). */
public abstract class Colors {
    /** rememberComposableLambda(key, block), as the first-commit Colors gives it (ContentBlock, ItemRenderers). */
    public static ComposableBlock composableLambda(int key, Object block, ComposeScope composer) {
        return ComposeEffects.rememberLambda(key, block, composer);
    }

    /** Compose's RectangleShape, merged into Colors (ItemRenderers' table row background). */
    public static final RectangleShape rectangleShape = RectangleShape.INSTANCE;
}
