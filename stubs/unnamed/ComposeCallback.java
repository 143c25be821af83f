package unnamed;

/**
 * Stand-in name for Android Compose's lowered composable lambda with a receiver (a scaffold's
 * content with its padding): invoke(receiver, composer, changed).
 */
public interface ComposeCallback extends ComposableContent2 {
}
