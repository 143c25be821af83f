package unnamed;

/** Stand-in for Android Compose's PathBuilder under another name the code gives it (IconPathBuilder). */
public final class PathBuilder extends IconPathBuilder {
    public PathBuilder(byte variant) {
        super(variant);
    }

    /** horizontalLineTo(x) as the card calls it, with a second value that a horizontal line does not use. */
    public void horizontalLineTo(float x, float unused) {
        horizontalLineTo(x);
    }
}
