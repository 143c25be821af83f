package unnamed;

/** Stand-in for Android Compose's CompositionLocal under another name the code gives its type (ColorKey). */
public interface LocalKey {
}
