package unnamed;

/** Stand-in for Android Compose's FontWeight.Medium and FontWeight.Normal (weights 500 and 400). */
public final class FontWeights {
    public static final FontWeights MEDIUM = new FontWeights(500);
    public static final FontWeights NORMAL = new FontWeights(400);

    public final int weight;

    private FontWeights(int weight) {
        this.weight = weight;
    }
}
