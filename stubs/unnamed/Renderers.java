// Stand-in: a composable content (Android Compose's lowered content lambda) that RendererViews shows.
package unnamed;

public interface Renderers extends ComposableFunction2 {
}
