package unnamed;

/** Stand-in for Android Compose's FontWeight under the names the README renderers read (700, 500, 400). */
public final class TextWeight {
    public static final TextWeight heavy = new TextWeight(700);
    public static final TextWeight medium = new TextWeight(500);
    public static final TextWeight regular = new TextWeight(400);

    public final int weight;

    private TextWeight(int weight) {
        this.weight = weight;
    }
}
