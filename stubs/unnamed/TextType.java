package unnamed;

/** Stand-in for the text styles the code hands to Text under an invented name: Mono is monospace text. */
public final class TextType {
    public static final GenericTypefaceFamily Mono = TypefaceFamily.monospace;

    private TextType() {
    }
}
