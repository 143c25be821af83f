package unnamed;

/** Thin hand-on to kotlinx.serialization.KSerializer under a second name the app's code uses. */
public interface SerialCodec<T> extends KSerializer<T> {
}
