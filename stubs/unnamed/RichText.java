package unnamed;

/** Stand-in for Android Compose's AnnotatedString under the name the README renderers give its type (every InlineContent is one). */
public interface RichText {
}
