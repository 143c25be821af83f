package unnamed;

/**
 * Thin name for kotlin's two-argument function type (Function2), as the code calls it; the same
 * type as ComposableFunction2, so a restart block may be one.
 */
public interface BinaryFunction extends ComposableFunction2 {
}
