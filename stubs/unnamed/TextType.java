package unnamed;

/** Stand-in for the material typography roles the code picks a text style by. */
public enum TextType {
    Body,
    Label
}
