package unnamed;

/** Thin hand-on to kotlinx.serialization.KSerializer under the name the app's code uses. */
public interface KSerializer<T> extends kotlinx.serialization.KSerializer<T> {
}
