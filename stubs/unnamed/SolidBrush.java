package unnamed;

/** Stand-in for Android Compose's SolidColor brush under another name the code gives it (SolidColorFill). */
public final class SolidBrush extends SolidColorFill {
    public SolidBrush(long color) {
        super(color);
    }
}
