package unnamed;

/** Stand-in for Android Compose material3's ShapeKeyTokens: the shape roles the tokens name. */
public enum ShapeToken {
    /**
     * Only three roles; material3's ShapeKeyTokens has more.
     */
    CornerExtraSmallTop,
    CornerFull,
    CornerSmall
}
