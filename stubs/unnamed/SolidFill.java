package unnamed;

/** Stand-in for Android Compose's SolidColor under another name the code gives it (SolidColorFill). */
public final class SolidFill extends SolidColorFill {
    public SolidFill(long color) {
        super(color);
    }
}
