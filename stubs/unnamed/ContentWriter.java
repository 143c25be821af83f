package unnamed;

/** Stand-in name for a composable content lambda: invoke(composer, changed). */
public interface ContentWriter extends ComposableFunction2 {
}
