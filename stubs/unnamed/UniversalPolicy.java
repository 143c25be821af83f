package unnamed;

/**
 * Stand-in for Android Compose's alignments Alignment.CenterHorizontally, Alignment.Start and
 * Alignment.TopStart.
 */
public final class UniversalPolicy {
    public static final AlignmentSpec CENTERED = new AlignmentSpec.Bias(0f, 0f);
    public static final AlignmentSpec START = new AlignmentSpec.Bias(-1f, -1f);
    public static final AlignmentSpec TOP_START = new AlignmentSpec.Bias(-1f, -1f);

    private UniversalPolicy() {
    }
}
