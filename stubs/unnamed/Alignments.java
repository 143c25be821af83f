package unnamed;

/** Stand-in for Android Compose's Alignment.Top: aligned against the top (bias -1). */
public final class Alignments {
    public static final AlignmentSpec top = new AlignmentSpec.Bias(-1f, -1f);

    private Alignments() {
    }

    /** Alignment.Start and Alignment.CenterVertically, under the names the updates screen reads. */
    public static final AlignmentSpec start = UniversalPolicy.START;
    public static final VerticalAlignment centerVertical = UniversalPolicy.CENTER_VERTICALLY;
}
