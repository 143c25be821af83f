package unnamed;

/** Stand-in for Android Compose's ProvidedValue under the name the theme gives its type (every ProvidedLocal is one). */
public interface LocalBinding {
}
