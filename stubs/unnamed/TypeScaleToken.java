package unnamed;

/** Stand-in for Android Compose material3's TypographyKeyTokens: the text styles the tokens name. */
public enum TypeScaleToken {
    LabelLarge
}
