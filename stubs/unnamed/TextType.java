package unnamed;

/**
 * Stand-in for the material typography roles the code picks a text style by; Mono is the monospace
 * family the code hands to Text under the same name.
 */
public enum TextType {
    Body,
    Label,
    Title,
    Display;

    public static final GenericTypefaceFamily Mono = TypefaceFamily.monospace;
}
