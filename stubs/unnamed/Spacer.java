package unnamed;

/**
 * R8-merged holder: Android Compose's Spacer(modifier), and material-icons' AutoMirrored
 * ChevronRight (its name only; this host draws no paths).
 */
public final class Spacer {
    private static VectorIcon chevron;

    private Spacer() {
    }

    /** Spacer(modifier): an empty node of the modifier's size. */
    public static void spacer(ComposeScope composer, ComposableStep modifier) {
        ComposeNodes.layout(composer, modifier, null, null);
    }

    public static VectorIcon iconVector() {
        if (chevron == null) {
            chevron = VectorIcons.named("AutoMirrored.Filled.KeyboardArrowRight");
        }
        return chevron;
    }
}
