package unnamed;

/** Stand-in for Android Compose's SolidColor brush: one packed colour. */
public class SolidColorFill {
    public final long color;

    public SolidColorFill(long color) {
        this.color = color;
    }
}
