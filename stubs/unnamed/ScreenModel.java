package unnamed;

/** A screen's composable content under the name the README renderers give its type (every ComposableBlock is one). */
public interface ScreenModel extends ComposableFunction2 {
}
