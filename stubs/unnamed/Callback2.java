package unnamed;

/** A composable lambda (composer, changed) under the name the section code gives its type. */
public interface Callback2 extends ComposableFunction2 {
}
