package unnamed;

/** Stand-in for Android Compose's Alignment.Top: aligned against the top (bias -1). */
public final class Alignments {
    public static final AlignmentSpec top = new AlignmentSpec.Bias(-1f, -1f);

    private Alignments() {
    }
}
