package unnamed;

/**
 * Thin name for kotlin's two-argument function type (Function2), as the code calls it; the same
 * type as ComposableFunction2, so a restart block may be one.
 */
public interface BinaryFunction extends ComposableFunction2 {
    /** invoke under the name a caller of a two-value callback (a download's progress) uses. */
    default Object dispatch(Object first, Object second) {
        return invoke(first, second);
    }
}
